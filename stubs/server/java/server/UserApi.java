// Part of the stand-in for the app's API server: launch, accounts, money, sign-in and the points mall.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import server.ApiServer.Fail;
import server.ApiServer.Req;
import server.ApiServer.Upload;
import server.Store.Order;
import server.Store.User;

import static server.ApiServer.fail;
import static server.ApiServer.m;
import static server.ApiServer.page;
import static server.Store.money;
import static server.Store.now;
import static server.Store.num;
import static server.Store.str;
import static server.Store.today;

class UserApi {
    private final ApiServer srv;
    private final Store st;

    UserApi(ApiServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.on("itaoke.app.launch", r -> st.site.getAsJsonObject("launch"));
        srv.on("itaoke.app.user.register", this::register);
        srv.on("itaoke.app.user.login", this::login);
        srv.on("itaoke.app.user.oauth", this::oauth);
        srv.on("itaoke.app.user.info", this::info);
        srv.on("itaoke.app.sms.send", this::sms);
        srv.on("itaoke.app.user.reset", this::reset);
        srv.on("itaoke.app.user.edit", this::edit);
        srv.on("itaoke.app.avatar.upload", this::avatar);
        srv.on("itaoke.app.invitecode.bind", this::bindInvite);
        srv.on("itaoke.app.queue.usages", r -> m("usages", String.valueOf(++r.user().usages)));
        srv.on("itaoke.app.tboauth.check", this::tbAuth);
        srv.on("itaoke.app.draw.info", this::drawInfo);
        srv.on("itaoke.app.user.draw", this::draw);
        srv.on("itaoke.app.acount.record", this::records);
        srv.on("itaoke.app.recharge", r -> m("list", st.site.get("packages"), "groupid", r.user().groupid));
        srv.on("itaoke.app.pay", this::pay);
        srv.on("itaoke.app.user.balance", r -> {
            User u = r.user();
            return m("money", money(u.money), "score", String.valueOf(u.score), "income", money(u.income), "ing_rmb", money(u.ing_rmb));
        });
        srv.on("itaoke.app.user.sign", this::sign);
        srv.on("itaoke.app.sign.index", this::signIndex);
        srv.on("itaoke.app.user.signstatus", this::signIndex);
        srv.on("itaoke.app.user.signkai", r -> {
            User u = r.user();
            String v = r.s("status", "open", "kai");
            u.signRemind = v.isEmpty() ? !u.signRemind : "1".equals(v);
            return m("remind", u.signRemind ? "1" : "0");
        });
        srv.on("itaoke.app.score.list", r -> m("pro", page(scoreItems(r.s("isvirtual", "cate_id")), r.page(), r.size(10))));
        srv.on("itaoke.app.score.pro", r -> m("list", new Object[]{
                m("id", "1", "name", "虚拟商品", "isvirtual", "1", "pro", scoreItems("1")),
                m("id", "0", "name", "实物商品", "isvirtual", "0", "pro", scoreItems("0"))}));
        srv.on("itaoke.app.score.prodetail", r -> {
            JsonObject it = scoreItem(r.s("id", "pro_id", "goods_id")).deepCopy();
            JsonArray imgs = new JsonArray();
            imgs.add(it.get("img"));
            it.add("imgs", imgs);
            it.addProperty("stock", str(it, "stock"));
            return it;
        });
        srv.on("itaoke.app.score.saveorder", r -> exchange(r, false));
        srv.on("itaoke.app.score.phyexchange", r -> exchange(r, true));
        srv.on("itaoke.app.score.record", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : r.user().scoreLog)
                rows.add(m("title", e.get("title"), "score", e.get("score"), "create_time", Store.time((Long) e.get("time"))));
            return page(rows, r.page(), r.size(20));
        });
        srv.on("itaoke.app.score.addrlist", r -> r.user().addrs);
        srv.on("itaoke.app.score.optaddr", this::saveAddr);
        srv.on("itaoke.app.score.deladdr", r -> {
            User u = r.user();
            u.addrs.remove(addr(u, r.s("id", "addr_id")));
            if (!u.addrs.isEmpty() && defaultAddr(u) == null) u.addrs.get(0).put("is_default", "1");
            return m("msg", "删除成功");
        });
        srv.on("itaoke.app.score.defaultaddr", r -> {
            User u = r.user();
            Map<String, Object> a = addr(u, r.s("id", "addr_id"));
            for (Map<String, Object> x : u.addrs) x.put("is_default", x == a ? "1" : "0");
            return m("msg", "设置成功");
        });
        srv.on("itaoke.app.lottery.ini", r -> {
            User u = r.user();
            return m("times", String.valueOf(3 - st.daily(u, "lottery")), "score", String.valueOf(u.score), "cost", "10",
                    "rule", "每次消耗10积分，每天可刮3次", "prizes", new String[]{"0", "5", "10", "20", "50"});
        });
        srv.on("itaoke.app.lottery.opt", this::lottery);
    }

    // ---- accounts

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    }

    private static void checkPassword(String pw, String confirm) {
        if (pw.length() < 6 || pw.length() > 20) throw fail("密码长度为6-20位");
        if (!confirm.isEmpty() && !confirm.equals(pw)) throw fail("两次输入的密码不一致");
    }

    private static String code(Req r) { return r.s("sms_code", "code", "verify_code", "send_code"); }

    private Object register(Req r) {
        String mobile = r.s("mobile", "username", "phone");
        checkMobile(mobile);
        if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
        String pw = r.s("password", "pwd");
        checkPassword(pw, r.s("password_confirm", "repassword", "confirm_password"));
        st.checkSms(mobile, code(r));
        String inv = r.s("invitecode", "invite_code", "pinvitecode");
        User parent = inv.isEmpty() ? null : st.byInvite(inv);
        if (!inv.isEmpty() && parent == null) throw fail("邀请码不存在");
        User u = st.newUser(mobile, pw, r.s("nickname"));
        if (parent != null) u.parentid = parent.uid;
        return st.session(u);
    }

    private Object login(Req r) {
        String code = code(r);
        if ("fast".equals(r.s("type")) || (r.s("password").isEmpty() && !code.isEmpty())) {
            String mobile = r.s("mobile", "username", "phone");
            checkMobile(mobile);
            if (code.isEmpty()) throw fail("请输入验证码");
            st.checkSms(mobile, code);
            User u = st.byMobile(mobile);
            return st.session(u != null ? u : st.newUser(mobile, "", ""));
        }
        String name = r.s("username", "mobile", "phone"), pw = r.s("password", "pwd");
        if (name.isEmpty()) throw fail("请输入手机号");
        if (pw.isEmpty()) throw fail("请输入密码");
        User u = st.byMobile(name);
        if (u == null || !pw.equals(u.password)) throw fail("账号或密码错误");
        return st.session(u);
    }

    private Object oauth(Req r) {
        String openid = r.s("openid", "open_id"), key = r.s("type") + ":" + openid;
        if (openid.isEmpty()) throw fail("授权信息不完整，请重试");
        User u = st.userById(st.oauth.containsKey(key) ? st.oauth.get(key) : "");
        if (u == null) {
            String mobile = r.s("mobile", "phone");
            if (mobile.isEmpty()) return m("oauth_status", "1", "oauth_msg", "请绑定手机号");
            checkMobile(mobile);
            String code = code(r);
            if (code.isEmpty()) throw fail("请输入验证码");
            st.checkSms(mobile, code);
            u = st.byMobile(mobile);
            if (u == null) {
                u = st.newUser(mobile, "", r.s("nickname", "name", "nick"));
                String head = unB64(r.s("avatar", "headimg", "headUrl", "head_url", "icon"));
                if (head.startsWith("http")) u.avatar = head;
            }
            st.oauth.put(key, u.uid);
        }
        Map<String, Object> res = st.session(u);
        res.put("oauth_status", "0");
        res.put("oauth_msg", "登录成功");
        return res;
    }

    static String unB64(String s) {
        if (s.startsWith("http")) return s;
        try {
            return new String(Base64.getMimeDecoder().decode(s.replace(' ', '+')), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private Object info(Req r) {
        User u = r.user();
        Map<String, Object> v = st.userView(u);
        v.put("user", st.userView(u));
        v.put("user_token", m("uid", u.uid, "token", r.s("token")));
        return v;
    }

    private Object sms(Req r) {
        String mobile = r.s("mobile", "phone"), type = r.s("type");
        checkMobile(mobile);
        User owner = st.byMobile(mobile), me = r.optUser();
        if ("register".equals(type) && owner != null) throw fail("该手机号已注册");
        if ("reset".equals(type) && owner == null) throw fail("该手机号未注册");
        if (type.isEmpty() && owner != null && owner != me) throw fail("该手机号已被其他账号使用");
        String code = String.valueOf(100000 + st.rnd.nextInt(900000));
        st.sms.put(mobile, new Store.Sms(code, type, now()));
        return m("msg", "验证码已发送", "send_code", code);
    }

    private Object reset(Req r) {
        String mobile = r.s("mobile", "username", "phone");
        User u = st.byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        String code = code(r);
        if (code.isEmpty()) throw fail("请输入验证码");
        st.checkSms(mobile, code);
        String pw = r.s("password", "pwd");
        checkPassword(pw, r.s("password_confirm", "repassword", "confirm_password"));
        u.password = pw;
        return m("msg", "密码修改成功");
    }

    private Object edit(Req r) {
        User u = r.user();
        String nickname = r.s("nickname", "nick_name"), mobile = r.s("mobile", "phone"), code = code(r);
        String realname = r.s("realname", "real_name"), alipay = r.s("alipay_account", "alipay"), avatar = r.s("avatar");
        boolean changeMobile = !mobile.isEmpty() && !mobile.equals(u.mobile);
        if (changeMobile) {
            checkMobile(mobile);
            if (st.byMobile(mobile) != null) throw fail("该手机号已被其他账号使用");
        }
        if (changeMobile || "1".equals(r.s("type", "is_check", "check", "flag", "is_code"))) {
            if (code.isEmpty()) throw fail("请输入验证码");
            st.checkSms(mobile.isEmpty() ? u.mobile : mobile, code);
        }
        if (!alipay.isEmpty() && realname.isEmpty() && u.realname.isEmpty()) throw fail("请填写真实姓名");
        if (nickname.length() > 20) throw fail("昵称不能超过20个字");
        if (!nickname.isEmpty()) u.nickname = nickname;
        if (changeMobile) u.mobile = mobile;
        if (!realname.isEmpty()) u.realname = realname;
        if (!alipay.isEmpty()) u.alipay_account = alipay;
        if (!avatar.isEmpty()) u.avatar = unB64(avatar);
        return "1";
    }

    private Object avatar(Req r) {
        User u = r.user();
        if (r.files.isEmpty()) throw fail("请选择头像图片");
        Upload f = r.files.get(0);
        for (Upload x : r.files) if ("avatar".equals(x.name)) f = x;
        String name = "avatar_" + u.uid + "_" + st.nextId() + ".jpg";
        st.files.put(name, f.data);
        u.avatar = st.root + "up/" + name;
        return m("up_status", "1", "up_msg", "上传成功", "avatar_url", u.avatar);
    }

    private Object bindInvite(Req r) {
        User u = r.user();
        String code = r.s("invitecode", "invite_code", "code");
        if (code.isEmpty()) throw fail("请输入邀请码");
        if (!"0".equals(u.parentid)) throw fail("您已绑定过邀请码");
        User p = st.byInvite(code);
        if (p == null) throw fail("邀请码不存在");
        if (p == u) throw fail("不能绑定自己的邀请码");
        if (st.fans(u, 0).contains(p)) throw fail("不能绑定自己粉丝的邀请码");
        u.parentid = p.uid;
        return m("bind_msg", "绑定成功", "pinvitecode", p.invitecode);
    }

    private Object tbAuth(Req r) {
        User u = r.optUser();
        if (u == null) throw fail("用户不存在");
        return m("id", u.uid, "o_status", u.tb_auth ? 1 : 0, "msg", u.tb_auth ? "授权成功" : "尚未授权");
    }

    // ---- money

    private double pending(User u) {
        double d = 0;
        for (Order o : st.orders) if (u.uid.equals(o.uid) && "0".equals(o.status)) d += o.commission;
        return d;
    }

    private Object drawInfo(Req r) {
        User u = r.user();
        return m("jifenbao", String.valueOf(u.score), "money", money(u.money), "ing_jifenbao", "0", "ing_rmb", money(u.ing_rmb),
                "dai_jifenbao", "0", "dai_rmb", money(pending(u)), "jifenbao_duiproportion", "100", "min_jifenbao", "100",
                "min_rmb", "1", "time", "");
    }

    private Object draw(Req r) {
        User u = r.user();
        double amt = Math.round(num(r.s("amount", "money", "draw_money", "num")) * 100) / 100.0;
        if (amt <= 0) throw fail("请输入正确的提现金额");
        if ("1".equals(r.s("type"))) {
            int pts = (int) amt;
            if (pts < 100) throw fail("最少兑换100集分宝");
            if (pts > u.score) throw fail("积分不足");
            st.addScore(u, -pts, "兑换集分宝");
            u.drawLog.add(0, m("status_str", "审核中", "create_time", String.valueOf(now()), "true_money", money(pts / 100.0), "type", "集分宝"));
        } else {
            if (u.alipay_account.isEmpty()) throw fail("请先绑定支付宝");
            if (amt < 1) throw fail("单次提现不能低于1元");
            if (amt > u.money + 1e-9) throw fail("提现金额超过可用余额");
            st.addMoney(u, -amt, "提现");
            u.ing_rmb += amt;
            u.drawLog.add(0, m("status_str", "审核中", "create_time", String.valueOf(now()), "true_money", money(amt), "type", "支付宝"));
        }
        return m("draw_status", "1", "draw_msg", "提现申请已提交，请等待审核");
    }

    /** Records by type: 0 own orders, 1 fans' orders, 2 points, 3 withdrawals, 4 balance changes. The account tabs get a
     *  bare page with unix-second times; the statement screen (its request sends page_size) gets the page with readable
     *  times and the sums its header shows. */
    private Object records(Req r) {
        User u = r.user();
        String type = r.s("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        double fansSum = 0, drawn = 0;
        for (Map<String, Object> e : u.drawLog) drawn += num((String) e.get("true_money"));
        if ("2".equals(type)) {
            for (Map<String, Object> e : u.scoreLog)
                rows.add(m("type", e.get("type"), "add_time", String.valueOf(e.get("time")), "score", e.get("score")));
        } else if ("3".equals(type)) {
            for (Map<String, Object> e : u.drawLog) {
                Map<String, Object> x = new LinkedHashMap<>(e);
                x.put("money", e.get("true_money"));
                x.put("smsg", e.get("type") + "提现 " + e.get("status_str"));
                rows.add(x);
            }
        } else if ("4".equals(type)) {
            for (Map<String, Object> e : u.moneyLog) rows.add(m("money", e.get("dmoney"), "fname", e.get("title"), "create_time", String.valueOf(e.get("time"))));
        } else if ("1".equals(type)) {
            for (int level = 1; level <= 3; level++)
                for (User f : st.fans(u, level))
                    for (Order o : st.orders)
                        if (o.uid.equals(f.uid) && !"2".equals(o.status)) {
                            fansSum += o.commission * SocialApi.share(level);
                            rows.add(m("money", money(o.commission * SocialApi.share(level)), "create_time", String.valueOf(o.create_time),
                                    "orderid", o.orderid, "title", str(st.goodsById.get(o.num_iid), "title"), "fan", f.nickname, "fname", f.nickname));
                        }
        } else {
            for (Order o : st.orders)
                if (o.uid.equals(u.uid) && !"2".equals(o.status))
                    rows.add(m("fanli_type", "1".equals(o.status) ? "已结算" : "待结算", "fanli_amount", money(o.commission), "orderid", o.orderid,
                            "create_time", String.valueOf(o.create_time), "fan", money(o.commission), "title", str(st.goodsById.get(o.num_iid), "title")));
        }
        if (!"2".equals(type) && !"3".equals(type))
            rows.sort((a, b) -> Long.compare(Long.parseLong(ts(b)), Long.parseLong(ts(a))));
        List<Map<String, Object>> list = page(rows, r.page(), r.size(10));
        if (r.s("page_size").isEmpty()) return list;
        for (Map<String, Object> e : list)
            for (String k : new String[]{"create_time", "add_time"}) if (e.containsKey(k)) e.put(k, Store.time(Long.parseLong((String) e.get(k))));
        return m("list", list, "money_sum", money("1".equals(type) ? fansSum : u.money), "tx_money", money(drawn),
                "count", String.valueOf(u.score), "total", money(u.money));
    }

    @SuppressWarnings("unchecked")
    private static String ts(Object row) { return (String) ((Map<String, Object>) row).get("create_time"); }

    private Object pay(Req r) {
        User u = r.user();
        String id = r.s("id", "pay_id", "package_id"), type = r.s("type");
        JsonObject pkg = null;
        for (JsonElement e : st.site.getAsJsonArray("packages")) if (id.equals(str(e.getAsJsonObject(), "id"))) pkg = e.getAsJsonObject();
        if (pkg == null) throw fail("请选择类型");
        if (u.groupid.compareTo(id) >= 0) return m("status", "0", "msg", "您已是" + Store.groupName(u.groupid), "pay_data", "");
        String no = "P" + now() + st.nextId(), price = str(pkg, "price"), name = str(pkg, "name");
        String data;
        if ("1".equals(type)) {
            data = "out_trade_no=" + no + "&subject=" + name + "&total_amount=" + price + "&sign_type=RSA2&sign=";
        } else {
            data = ApiServer.GSON.toJson(m("appid", "wx-demo-key", "partnerid", "1000000", "prepayid", "wx" + no, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(st.rnd.nextLong()), "timestamp", String.valueOf(now()), "sign", ""));
        }
        return m("status", "1", "msg", "订单已创建", "pay_data", data, "order_no", no, "name", name, "price", price);
    }

    // ---- sign-in

    private static int streak(User u) {
        long t = now();
        if (!u.signDays.contains(Store.day(t))) t -= 86400;
        int n = 0;
        while (u.signDays.contains(Store.day(t))) {
            n++;
            t -= 86400;
        }
        return n;
    }

    private Object sign(Req r) {
        User u = r.user();
        if (u.signDays.contains(today())) throw fail("今天已经签到过了");
        u.signDays.add(today());
        int days = streak(u), add = 10 + 2 * Math.min(days - 1, 5);
        st.addScore(u, add, "签到");
        return m("sign_status", "1", "sign_msg", "签到成功，获得" + add + "积分", "score", String.valueOf(add),
                "total", String.valueOf(u.score), "days", String.valueOf(days));
    }

    private Object signIndex(Req r) {
        User u = r.user();
        List<String> month = new ArrayList<>();
        for (String d : new TreeSet<>(u.signDays)) if (d.startsWith(today().substring(0, 7))) month.add(d);
        return m("is_sign", u.signDays.contains(today()) ? "1" : "0", "days", String.valueOf(streak(u)), "score", String.valueOf(u.score),
                "remind", u.signRemind ? "1" : "0", "list", month, "rule", "每日签到得10积分，连续签到每天多得2积分");
    }

    // ---- points mall

    private List<JsonObject> scoreItems(String isvirtual) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.site.getAsJsonArray("score")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("stock", str(o, "stock"));
            if (isvirtual.isEmpty() || isvirtual.equals(str(o, "isvirtual"))) out.add(o);
        }
        return out;
    }

    private JsonObject scoreItem(String id) {
        for (JsonElement e : st.site.getAsJsonArray("score")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw fail("商品不存在");
    }

    private Object exchange(Req r, boolean physical) {
        User u = r.user();
        JsonObject it = scoreItem(r.s("id", "pro_id", "goods_id"));
        int num = Math.max(1, r.i(1, "num")), stock = it.get("stock").getAsInt(), cost = it.get("score").getAsInt() * num;
        Map<String, Object> addr = null;
        if (physical || "0".equals(str(it, "isvirtual"))) {
            String aid = r.s("addr_id", "address_id");
            addr = aid.isEmpty() ? defaultAddr(u) : addr(u, aid);
            if (addr == null && physical) throw fail("请先添加收货地址");
        }
        if (stock < num) throw fail("库存不足");
        if (u.score < cost) throw new Fail("1023", "积分不足，还差" + (cost - u.score) + "积分");
        it.addProperty("stock", stock - num);
        st.addScore(u, -cost, "兑换" + str(it, "title"));
        return m("order_id", st.nextId(), "score", String.valueOf(u.score), "msg", "兑换成功",
                "remark", r.s("remark", "account", "text", "content"), "address", addr == null ? "" : addr);
    }

    private Map<String, Object> addr(User u, String id) {
        for (Map<String, Object> a : u.addrs) if (id.equals(a.get("id"))) return a;
        throw fail("地址不存在");
    }

    private static Map<String, Object> defaultAddr(User u) {
        for (Map<String, Object> a : u.addrs) if ("1".equals(a.get("is_default"))) return a;
        return null;
    }

    private Object saveAddr(Req r) {
        User u = r.user();
        String id = r.s("id", "addr_id"), name = r.s("name", "consignee", "username"), mobile = r.s("mobile", "tel", "phone");
        String address = r.s("address", "detail");
        if (name.isEmpty() || mobile.isEmpty() || address.isEmpty()) throw fail("请填写完整的收货信息");
        Map<String, Object> a = id.isEmpty() ? m("id", st.nextId()) : addr(u, id);
        a.putAll(m("name", name, "mobile", mobile, "province", r.s("province"), "city", r.s("city"),
                "area", r.s("area", "district", "county"), "address", address));
        if (id.isEmpty()) {
            a.put("is_default", u.addrs.isEmpty() ? "1" : "0");
            u.addrs.add(a);
        }
        if ("1".equals(r.s("is_default", "default"))) for (Map<String, Object> x : u.addrs) x.put("is_default", x == a ? "1" : "0");
        return m("id", a.get("id"));
    }

    private Object lottery(Req r) {
        User u = r.user();
        int left = 3 - st.daily(u, "lottery");
        if (left <= 0) throw fail("今天的次数已用完，明天再来");
        if (u.score < 10) throw new Fail("1023", "积分不足");
        st.addScore(u, -10, "刮刮卡");
        st.countDaily(u, "lottery");
        int[] prizes = {0, 0, 5, 10, 20, 50};
        int prize = prizes[st.rnd.nextInt(prizes.length)];
        if (prize > 0) st.addScore(u, prize, "刮刮卡中奖");
        return m("prize", String.valueOf(prize), "score", String.valueOf(u.score), "times", String.valueOf(left - 1),
                "msg", prize > 0 ? "恭喜获得" + prize + "积分" : "很遗憾，没有中奖");
    }
}
