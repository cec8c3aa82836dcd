// Part of the stand-in for the app's API server: share orders, circle, posters, agent and fans,
// make-money, orders, red packets and help.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Req;
import server.ApiServer.Upload;
import server.Store.Order;
import server.Store.Packet;
import server.Store.Post;
import server.Store.User;

import static server.ApiServer.fail;
import static server.ApiServer.m;
import static server.ApiServer.page;
import static server.Store.day;
import static server.Store.money;
import static server.Store.now;
import static server.Store.num;
import static server.Store.str;
import static server.Store.time;
import static server.Store.today;

class SocialApi {
    private final ApiServer srv;
    private final Store st;

    SocialApi(ApiServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    /** The part of a fan's commission that reaches the user `level` steps above. */
    static double share(int level) { return level == 1 ? 0.2 : level == 2 ? 0.1 : 0.05; }

    void register() {
        srv.on("itaoke.app.share.itemselect", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Order o : st.orders) if (o.uid.equals(u.uid) && !"2".equals(o.status) && !o.shared) out.add(orderView(o));
            return out;
        });
        srv.on("itaoke.app.img.upload", this::upload);
        srv.on("itaoke.app.share.publish", this::publish);
        srv.on("itaoke.app.share.update", this::publish);
        srv.on("itaoke.app.share.comment", r -> {
            User u = r.user();
            Post p = post(r.s("share_id", "id"));
            String c = r.s("content", "comment");
            if (c.isEmpty()) throw fail("请输入评论内容");
            p.comments.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "content", c, "create_time", time(now())));
            return m("comment_count", String.valueOf(p.comments.size()));
        });
        srv.on("itaoke.app.share.ding", r -> {
            User u = r.user();
            Post p = post(r.s("share_id", "id"));
            if (!p.dings.add(u.uid)) throw fail("您已经赞过了");
            return m("ding_count", String.valueOf(p.dings.size()));
        });
        srv.on("itaoke.app.share.delete", r -> {
            User u = r.user();
            Post p = post(r.s("share_id", "id"));
            if (!p.uid.equals(u.uid)) throw fail("只能删除自己的晒单");
            st.posts.remove(p);
            for (Order o : st.orders) if (o.orderid.equals(p.orderid)) o.shared = false;
            return m("msg", "删除成功");
        });
        srv.on("itaoke.app.share.list", r -> posts(r, null));
        srv.on("itaoke.app.share.mylist", r -> posts(r, r.user()));
        srv.on("itaoke.app.share.detail", r -> {
            Post p = post(r.s("share_id", "id"));
            Map<String, Object> v = postView(p, r.optUser());
            v.put("comments", p.comments);
            return v;
        });
        srv.on("itaoke.app.circle.index", this::circle);
        srv.on("itaoke.app.poster.list", r -> {
            User u = r.optUser();
            JsonObject ps = st.site.getAsJsonObject("posters").deepCopy();
            String code = u == null ? "" : u.invitecode;
            for (JsonElement e : ps.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("url", str(o, "url") + "?code=" + code);
                o.addProperty("invitecode", code);
            }
            return ps;
        });
        srv.on("itaoke.app.makemoney.shareback", r -> m("shares", String.valueOf(++r.user().shares)));
        srv.on("itaoke.app.activity.index", r -> {
            JsonObject a = st.site.getAsJsonObject("activity").deepCopy();
            int shares = 0;
            for (User u : st.users.values()) shares += u.shares;
            a.addProperty("count", String.valueOf(a.get("count").getAsLong() + st.orders.size() * 37 + st.users.size() * 101 + shares));
            return a;
        });
        srv.on("itaoke.app.agent.index", this::agentIndex);
        srv.on("itaoke.app.agent.apply", this::agentApply);
        srv.on("itaoke.app.agent.fans", this::fans);
        srv.on("itaoke.app.agent.rank", r -> {
            List<User> all = new ArrayList<>(st.users.values());
            all.sort(Comparator.comparingDouble((User u) -> u.income).reversed());
            List<Object> out = new ArrayList<>();
            for (User u : all.subList(0, Math.min(10, all.size())))
                out.add(m("uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "money", money(u.income)));
            return out;
        });
        srv.on("itaoke.app.agent.newreport", this::report);
        srv.on("itaoke.app.agent.order", this::fansOrders);
        srv.on("itaoke.app.agent.fansOrder", this::fansOrders);
        srv.on("itaoke.app.super.upsuper", r -> {
            User u = r.user();
            int n = st.fans(u, 1).size();
            boolean can = "1".equals(u.groupid) && n >= 10;
            return m("groupid", u.groupid, "groupname", Store.groupName(u.groupid), "fans", String.valueOf(n), "need_fans", "10",
                    "can_up", can ? "1" : "0", "msg", can ? "已满足升级条件，请联系客服" : "直属粉丝满10人可申请升级超级会员");
        });
        srv.on("itaoke.app.makemoney.index", r -> {
            User u = r.user();
            return m("money", (float) u.money, "today_money", (float) (Math.round(u.money * rate(u) / 365) / 100.0), "year_rate", rate(u),
                    "total_income", money(u.income), "deposit", (float) u.money, "deposit_record", String.valueOf(u.moneyLog.size()),
                    "ad", st.site.getAsJsonObject("launch").get("make_money"));
        });
        srv.on("itaoke.app.makemoney.income", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            double out = 0;
            for (Map<String, Object> e : u.moneyLog) {
                String t = time((Long) e.get("time"));
                if (num((String) e.get("dmoney")) > 0)
                    rows.add(m("money", e.get("dmoney"), "score", "0", "type", e.get("title"), "add_time", t, "fname", "", "create_time", t, "smsg", e.get("title")));
                else out -= num((String) e.get("dmoney"));
            }
            return m("total", money(u.income), "money_sum", money(u.income), "tx_money", money(out), "count", String.valueOf(rows.size()),
                    "list", page(rows, r.page(), r.size(10)));
        });
        srv.on("itaoke.app.makemoney.deposit", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : u.moneyLog) rows.add(m("dmoney", e.get("dmoney"), "title", e.get("title"), "create_time", time((Long) e.get("time"))));
            return m("total", money(u.money), "list", page(rows, r.page(), r.size(10)));
        });
        srv.on("itaoke.app.makemoney.detail", r -> rateDetail(r.user()));
        srv.on("itaoke.app.makemoney.getpower", r -> {
            Map<String, Object> d = rateDetail(r.user());
            List<Object> out = new ArrayList<>();
            for (String k : new String[]{"friend", "usages", "shares", "spending", "shopping"})
                out.add(m("name", k, "value", d.get(k), "status", d.get(k + "_status")));
            return out;
        });
        srv.on("itaoke.app.makemoney.todaymoney", r -> {
            User u = r.user();
            double today = 0;
            for (Map<String, Object> e : u.moneyLog) if (day((Long) e.get("time")).equals(today())) today += num((String) e.get("dmoney"));
            double k = rate(u) / 100 / 365;
            return m("today_money", money(u.money * k), "yesterday_money", money((u.money - today) * k),
                    "tomorrow_money", money(u.money * k), "total_income", money(u.income));
        });
        srv.on("itaoke.app.makemoney.shakeini", r -> m("times", String.valueOf(3 - st.daily(r.user(), "shake")), "rule", "每天可摇3次，随机得0.01-0.20元"));
        srv.on("itaoke.app.makemoney.yaoyiyao", r -> {
            User u = r.user();
            int left = 3 - st.daily(u, "shake");
            if (left <= 0) throw fail("今天的摇一摇次数已用完");
            double v = (1 + st.rnd.nextInt(20)) / 100.0;
            st.addMoney(u, v, "摇一摇奖励");
            st.countDaily(u, "shake");
            return m("money", money(v), "msg", "恭喜摇到" + money(v) + "元", "times", String.valueOf(left - 1));
        });
        srv.on("itaoke.app.order.list", r -> orders(r, Arrays.asList(r.user())));
        srv.on("itaoke.app.order.details", r -> {
            User u = r.user();
            Order o = order(u, r.s("orderid", "order_id", "id"));
            Map<String, Object> v = orderView(o);
            return v;
        });
        srv.on("itaoke.app.auto.order", this::importOrders);
        srv.on("itaoke.app.red.packet", r -> {
            User u = r.user();
            String status = r.s("status", "type");
            List<Object> out = new ArrayList<>();
            for (Packet p : st.packets) {
                if (!p.uid.equals(u.uid)) continue;
                String s = p.used ? "1" : p.end_time < now() ? "2" : "0";
                if (status.isEmpty() || "-1".equals(status) || status.equals(s))
                    out.add(m("id", p.id, "price", String.valueOf(p.price), "condition", p.condition, "start_time", String.valueOf(p.start_time),
                            "end_time", String.valueOf(p.end_time), "status", s));
            }
            return page(out, r.page(), r.size(20));
        });
        srv.on("itaoke.app.hui.my", r -> {
            User u = r.user();
            return m("money", money(u.money), "score", String.valueOf(u.score), "income", money(u.income),
                    "fans", String.valueOf(st.fans(u, 0).size()), "invitecode", u.invitecode);
        });
        srv.on("itaoke.app.hui.invrec", r -> {
            List<Object> out = new ArrayList<>();
            for (User f : st.fans(r.user(), 1)) out.add(m("uid", f.uid, "nickname", f.nickname, "avatar", f.avatar, "reg_time", time(f.reg_time)));
            return page(out, r.page(), r.size(20));
        });
        srv.on("itaoke.app.hui.money", r -> {
            User u = r.user();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : u.moneyLog) rows.add(m("money", e.get("dmoney"), "title", e.get("title"), "create_time", time((Long) e.get("time"))));
            return m("money", money(u.money), "list", page(rows, r.page(), r.size(20)));
        });
        srv.on("itaoke.app.hui.task", r -> {
            User u = r.user();
            return new Object[]{
                    m("name", "每日签到", "score", "10", "status", u.signDays.contains(today()) ? "1" : "0"),
                    m("name", "分享商品", "score", "0", "status", u.shares > 0 ? "1" : "0"),
                    m("name", "邀请好友", "score", "0", "status", st.fans(u, 1).isEmpty() ? "0" : "1")};
        });
        srv.on("itaoke.app.help.index", r -> {
            JsonObject faq = st.site.getAsJsonObject("faq");
            List<Object> guess = new ArrayList<>();
            for (JsonElement e : faq.getAsJsonArray("items"))
                if (guess.size() < 4) guess.add(m("id", str(e.getAsJsonObject(), "id"), "title", str(e.getAsJsonObject(), "title")));
            return m("list", faq.get("cats"), "guess", guess);
        });
        srv.on("itaoke.app.help.catepro", r -> {
            String id = r.s("id", "cid", "cate_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.site.getAsJsonObject("faq").getAsJsonArray("items"))
                if (id.isEmpty() || id.equals(str(e.getAsJsonObject(), "cid"))) out.add(e.getAsJsonObject());
            return out;
        });
    }

    // ---- share orders

    private String full(String u) { return u.startsWith("http") ? u : st.root + (u.startsWith("/") ? u.substring(1) : u); }

    private Object upload(Req r) {
        r.user();
        if (r.files.isEmpty()) throw fail("请选择图片");
        List<String> rel = new ArrayList<>(), abs = new ArrayList<>();
        for (Upload f : r.files) {
            String name = "img_" + st.nextId() + ".jpg";
            st.files.put(name, f.data);
            rel.add("up/" + name);
            abs.add(st.root + "up/" + name);
        }
        return m("up_status", "1", "up_msg", "上传成功", "img_url", String.join(",", abs), "rel_img_url", String.join(",", rel));
    }

    private Post post(String id) {
        for (Post p : st.posts) if (p.share_id.equals(id)) return p;
        throw fail("晒单不存在");
    }

    private Object publish(Req r) {
        User u = r.user();
        String content = r.s("comment", "content"), imgs = r.s("rel_img_url", "img_url", "imgs", "pics");
        String sid = r.s("share_id");
        if (!sid.isEmpty()) {
            Post p = post(sid);
            if (!p.uid.equals(u.uid)) throw fail("只能修改自己的晒单");
            if (!content.isEmpty()) p.content = content;
            if (!imgs.isEmpty()) p.imgs = new ArrayList<>(Arrays.asList(imgs.split(",")));
            return m("share_id", p.share_id);
        }
        if (content.isEmpty()) throw fail("请填写晒单内容");
        String orderid = r.s("orderid", "order_id");
        Order o = orderid.isEmpty() ? null : order(u, orderid);
        if (o != null && o.shared) throw fail("该订单已晒过单");
        Post p = new Post();
        p.share_id = st.nextId();
        p.uid = u.uid;
        p.orderid = orderid;
        p.num_iid = r.s("num_iid").isEmpty() && o != null ? o.num_iid : r.s("num_iid");
        p.content = content;
        for (String i : imgs.split(",")) if (!i.trim().isEmpty()) p.imgs.add(i.trim());
        p.create_time = now();
        st.posts.add(0, p);
        if (o != null) o.shared = true;
        return m("share_id", p.share_id);
    }

    private Object posts(Req r, User only) {
        List<Post> all = new ArrayList<>();
        for (Post p : st.posts) if (only == null || p.uid.equals(only.uid)) all.add(p);
        all.sort(Comparator.comparingLong((Post p) -> p.create_time).reversed());
        List<Object> out = new ArrayList<>();
        User viewer = only != null ? only : r.optUser();
        for (Post p : page(all, r.page(), r.size(10))) out.add(postView(p, viewer));
        return out;
    }

    private Map<String, Object> postView(Post p, User viewer) {
        User a = st.users.get(p.uid);
        JsonObject g = st.goodsById.get(p.num_iid);
        List<String> imgs = new ArrayList<>();
        for (String i : p.imgs) imgs.add(full(i));
        return m("share_id", p.share_id, "uid", p.uid, "nickname", a.nickname, "avatar", a.avatar, "content", p.content, "imgs", imgs,
                "num_iid", p.num_iid, "orderid", p.orderid, "title", str(g, "title"), "pic_url", str(g, "pic_url"), "price", str(g, "after_price"),
                "ding_count", String.valueOf(p.dings.size()), "comment_count", String.valueOf(p.comments.size()),
                "is_ding", viewer != null && p.dings.contains(viewer.uid) ? "1" : "0", "create_time", time(p.create_time));
    }

    private Object circle(Req r) {
        String type = r.s("type").isEmpty() ? "0" : r.s("type");
        List<Object> all = new ArrayList<>();
        for (JsonElement e : st.site.getAsJsonArray("circle")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.equals(str(c, "type"))) continue;
            List<JsonObject> goods = new ArrayList<>();
            if (c.has("goods")) for (JsonElement id : c.getAsJsonArray("goods")) goods.add(st.goodsView(st.goodsOf(id.getAsString())));
            all.add(m("id", str(c, "id"), "title", str(c, "title"), "shares", str(c, "shares"), "username", str(c, "username"),
                    "avatar", str(c, "avatar"), "desc", str(c, "desc"), "create_time", time(now() - c.get("days").getAsInt() * 86400L),
                    "pic_data", goods, "pic_mat", c.has("pic_mat") ? c.get("pic_mat") : new ArrayList<>()));
        }
        return page(all, r.page(), r.size(10));
    }

    // ---- agent and fans

    private List<Order> ordersOf(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : st.orders) if (o.uid.equals(u.uid) && !"2".equals(o.status)) out.add(o);
        return out;
    }

    private double contribution(User fan, int level) {
        double v = 0;
        for (Order o : ordersOf(fan)) v += o.commission * share(level);
        return v;
    }

    private Object agentIndex(Req r) {
        User u = r.user();
        int fansOrders = 0;
        for (User f : st.fans(u, 0)) fansOrders += ordersOf(f).size();
        return m("level", "2".equals(u.groupid) ? "3" : "1".equals(u.groupid) ? "2" : "1", "agent_group", Store.groupName(u.groupid),
                "fensi_count", String.valueOf(st.fans(u, 0).size()), "self_order", String.valueOf(ordersOf(u).size()),
                "fans_order", String.valueOf(fansOrders), "qrcode", st.root + "img/qr_" + u.invitecode + ".png",
                "pic_url", str(st.site.getAsJsonObject("launch"), "agent_backpic"), "info", "我的邀请码：" + u.invitecode);
    }

    private Object agentApply(Req r) {
        User u = r.user();
        if ("1".equals(u.is_agent)) return m("allow_status", "1", "allow_msg", "", "apply_status", "1", "apply_msg", "您已经是代理了");
        if (!u.apply.isEmpty()) return m("allow_status", "1", "allow_msg", "", "apply_status", "0", "apply_msg", "您的申请正在审核中，请耐心等待");
        u.apply = time(now());
        return m("allow_status", "1", "allow_msg", "", "apply_status", "1", "apply_msg", "申请已提交，请等待审核");
    }

    private Object fans(Req r) {
        User u = r.user();
        String type = r.s("type"), member = r.s("member"), sort = r.s("sort");
        int level = type.matches("[123]") ? Integer.parseInt(type) : 0;
        List<Object[]> rows = new ArrayList<>();
        double total = 0;
        int pt = 0, cj = 0;
        for (int l = 1; l <= 3; l++) {
            for (User f : st.fans(u, l)) {
                double c = contribution(f, l);
                total += c;
                if ("0".equals(f.groupid)) pt++;
                else cj++;
                boolean kind = !member.matches("[01]") || "0".equals(member) == "0".equals(f.groupid);
                if ((level == 0 || level == l) && kind) rows.add(new Object[]{f, c, l});
            }
        }
        Comparator<Object[]> c = sort.startsWith("money") ? Comparator.comparingDouble(x -> (Double) x[1])
                : Comparator.comparingLong(x -> ((User) x[0]).reg_time);
        rows.sort(sort.endsWith("asc") ? c : c.reversed());
        List<Object> list = new ArrayList<>();
        for (Object[] x : page(rows, r.page(), r.size(20))) {
            User f = (User) x[0];
            list.add(m("uid", f.uid, "nickname", f.nickname, "avatar", f.avatar, "mobile", f.mobile.substring(0, 3) + "****" + f.mobile.substring(7),
                    "reg_time", time(f.reg_time), "money", money((Double) x[1]), "count", String.valueOf(st.fans(f, 1).size()),
                    "is_agent", f.is_agent, "groupname", Store.groupName(f.groupid), "level", String.valueOf(x[2])));
        }
        return m("total_fans", String.valueOf(st.fans(u, 0).size()), "total_amount", money(total),
                "one_fans", String.valueOf(st.fans(u, 1).size()), "two_fans", String.valueOf(st.fans(u, 2).size()),
                "three_fans", String.valueOf(st.fans(u, 3).size()), "pt_count", String.valueOf(pt), "cj_count", String.valueOf(cj), "list", list);
    }

    private Object report(Req r) {
        User u = r.user();
        String today = today(), yesterday = day(now() - 86400), month = today.substring(0, 7), last = Store.lastMonth();
        double[] v = new double[12];
        int[] n = new int[6];
        for (int l = 0; l <= 3; l++) {
            for (User x : l == 0 ? Arrays.asList(u) : st.fans(u, l)) {
                for (Order o : ordersOf(x)) {
                    double est = l == 0 ? o.commission : o.commission * share(l);
                    String d = day(o.create_time);
                    if (d.equals(today)) { v[0] += o.pay_price; v[1] += est; n[0]++; if (l > 0) n[2]++; }
                    if (d.equals(yesterday)) { v[2] += o.pay_price; v[3] += est; n[1]++; if (l > 0) n[3]++; }
                    if (l == 0) { v[4] += est; n[4]++; } else { v[5] += est; n[5]++; }
                    if (d.startsWith(month)) v[6] += est;
                    if (d.startsWith(last)) { v[7] += est; if ("1".equals(o.status)) v[8] += est; }
                }
            }
        }
        return m("today_pay_money", money(v[0]), "yesterday_pay_money", money(v[2]), "user_money", money(u.money), "user_income", money(u.income),
                "last_month_yamout", money(v[7]), "last_month_amout", money(v[8]), "this_month_yamout", money(v[6]),
                "today_payment_count", String.valueOf(n[0]), "today_fans_count", String.valueOf(n[2]), "today_ycount", money(v[1]),
                "yesterday_payment_count", String.valueOf(n[1]), "yesterday_fans_count", String.valueOf(n[3]), "yesterday_ycount", money(v[3]),
                "self_payment_count", String.valueOf(n[4]), "self_yamout", money(v[4]), "fans_payment_count", String.valueOf(n[5]), "fans_yamout", money(v[5]));
    }

    // ---- make money

    private Map<String, Object> rateDetail(User u) {
        int fans = st.fans(u, 1).size(), spending = ordersOf(u).size(), shopping = 0;
        for (Order o : ordersOf(u)) if (now() - o.create_time < 30 * 86400L) shopping++;
        int[] vals = {fans, u.usages, u.shares, spending, shopping};
        String[] keys = {"friend", "usages", "shares", "spending", "shopping"};
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", u.uid);
        double rate = 2.0;
        for (int i = 0; i < keys.length; i++) {
            d.put(keys[i], String.valueOf(vals[i]));
            d.put(keys[i] + "_status", vals[i] > 0 ? "1" : "0");
            if (vals[i] > 0) rate += 0.5;
        }
        d.put("year_rate", String.valueOf(rate));
        return d;
    }

    private double rate(User u) { return Double.parseDouble((String) rateDetail(u).get("year_rate")); }

    // ---- orders

    private Order order(User u, String id) {
        for (Order o : st.orders) if (o.orderid.equals(id) && o.uid.equals(u.uid)) return o;
        throw fail("订单不存在");
    }

    private static final String[] STATUS = {"已付款", "已结算", "已失效"};

    private Map<String, Object> orderView(Order o) {
        JsonObject g = st.goodsById.get(o.num_iid);
        User owner = st.users.get(o.uid);
        int s = Math.max(0, Math.min(2, (int) num(o.status)));
        return m("orderid", o.orderid, "title", str(g, "title"), "pic_url", str(g, "pic_url"), "num_iid", o.num_iid, "price", str(g, "after_price"),
                "pay_price", money(o.pay_price), "fanli", money(o.commission), "commission", money(o.commission), "status", o.status,
                "status_str", STATUS[s], "create_time", time(o.create_time), "shop_type", str(g, "shop_type"), "type", str(g, "shop_type"),
                "is_share", o.shared ? "1" : "0", "nickname", owner == null ? "" : owner.nickname);
    }

    private Object orders(Req r, List<User> who) {
        String status = r.s("status"), type = r.s("order_type", "type");
        List<Order> all = new ArrayList<>();
        for (User u : who)
            for (Order o : st.orders)
                if (o.uid.equals(u.uid) && (status.isEmpty() || "-1".equals(status) || status.equals(o.status))
                        && (!type.matches("[01]") || type.equals(str(st.goodsById.get(o.num_iid), "shop_type")))) all.add(o);
        all.sort(Comparator.comparingLong((Order o) -> o.create_time).reversed());
        List<Object> out = new ArrayList<>();
        for (Order o : page(all, r.page(), r.size(10))) out.add(orderView(o));
        return out;
    }

    private Object fansOrders(Req r) { return orders(r, st.fans(r.user(), 0)); }

    private Object importOrders(Req r) {
        User u = r.user();
        int added = 0, taken = 0;
        for (String id : r.s("list", "orderids", "orderid", "ids").split("[,\\s]+")) {
            if (id.isEmpty()) continue;
            Order found = null;
            for (Order o : st.orders) if (o.orderid.equals(id)) found = o;
            if (found != null) {
                if (!found.uid.equals(u.uid)) taken++;
                continue;
            }
            JsonObject g = st.goods.get(Math.abs(id.hashCode()) % st.goods.size());
            Order o = new Order();
            o.orderid = id;
            o.uid = u.uid;
            o.num_iid = str(g, "num_iid");
            o.pay_price = num(str(g, "after_price"));
            o.commission = num(str(g, "share_money"));
            o.create_time = now();
            st.orders.add(o);
            added++;
        }
        if (added == 0 && taken == 0 && r.s("list", "orderids", "orderid", "ids").trim().isEmpty()) throw fail("没有识别到订单");
        return m("count", String.valueOf(added), "msg", added > 0 ? "成功导入" + added + "个订单" : taken > 0 ? "订单已被其他账号绑定" : "没有新的订单");
    }
}
