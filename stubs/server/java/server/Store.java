// Part of the stand-in for the app's API server: the in-memory state, seeded from stubs/server/data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.ApiServer.m;

class Store {
    static class User {
        String uid, mobile, password, nickname, avatar, realname = "", alipay_account = "", invitecode;
        String parentid = "0", groupid = "0", is_agent = "0", role = "0", apply = "";
        double money, income, ing_rmb;
        int score, reg_days, usages, shares;
        long reg_time;
        List<String> collects = new ArrayList<>();
        List<Foot> foots = new ArrayList<>();
        List<Map<String, Object>> scoreLog = new ArrayList<>(), drawLog = new ArrayList<>(), moneyLog = new ArrayList<>();
        List<Map<String, Object>> addrs = new ArrayList<>();
        Set<String> signDays = new HashSet<>();
        Map<String, Integer> daily = new HashMap<>();
        boolean signRemind, tb_auth;
    }

    static class Foot {
        String num_iid;
        long time;
        Foot(String id, long t) { num_iid = id; time = t; }
    }

    static class Order {
        String orderid, uid, num_iid, status = "0";
        double pay_price, commission;
        int days;
        long create_time;
        boolean shared;
    }

    static class Post {
        String share_id, uid, orderid = "", num_iid = "", content = "";
        List<String> imgs = new ArrayList<>();
        int days;
        long create_time;
        Set<String> dings = new HashSet<>();
        List<Map<String, Object>> comments = new ArrayList<>();
    }

    static class Packet {
        String id, uid, condition = "";
        int price, start_days, end_days;
        long start_time, end_time;
        boolean used;
    }

    static class Sms {
        final String code, type;
        final long time;
        Sms(String code, String type, long time) { this.code = code; this.type = type; this.time = time; }
    }

    final String root;
    final Random rnd = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Long> tokenTimes = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> oauth = new HashMap<>();
    final List<JsonObject> goods = new ArrayList<>();
    final Map<String, JsonObject> goodsById = new HashMap<>();
    final JsonArray cats;
    final JsonObject site;
    final List<Order> orders;
    final List<Post> posts;
    final List<Packet> packets;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    int seq = 1000;

    Store(String root) {
        this.root = root;
        JsonObject g = load("goods.json").getAsJsonObject();
        JsonObject def = g.getAsJsonObject("defaults");
        for (JsonElement e : g.getAsJsonArray("list")) {
            JsonObject o = def.deepCopy();
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) o.add(kv.getKey(), kv.getValue());
            finishGoods(o);
            goods.add(o);
            goodsById.put(str(o, "num_iid"), o);
        }
        cats = load("cats.json").getAsJsonArray();
        site = load("site.json").getAsJsonObject();
        JsonObject u = load("users.json").getAsJsonObject();
        List<User> us = ApiServer.GSON.fromJson(u.get("users"), new TypeToken<List<User>>() {}.getType());
        for (User x : us) {
            x.reg_time = now() - x.reg_days * 86400L - 3600;
            if (x.avatar == null) x.avatar = root + "img/avatar" + x.uid + ".png";
            users.put(x.uid, x);
        }
        orders = ApiServer.GSON.fromJson(u.get("orders"), new TypeToken<List<Order>>() {}.getType());
        for (Order o : orders) {
            o.create_time = now() - o.days * 86400L - 600;
            if ("1".equals(o.status)) {
                User x = users.get(o.uid);
                x.moneyLog.add(m("dmoney", money(o.commission), "title", "订单返利 " + o.orderid, "time", o.create_time));
            }
        }
        for (User x : users.values()) x.moneyLog.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        posts = ApiServer.GSON.fromJson(u.get("posts"), new TypeToken<List<Post>>() {}.getType());
        for (Post p : posts) p.create_time = now() - p.days * 86400L - 1200;
        packets = ApiServer.GSON.fromJson(u.get("packets"), new TypeToken<List<Packet>>() {}.getType());
        for (Packet p : packets) {
            p.start_time = now() + p.start_days * 86400L;
            p.end_time = now() + p.end_days * 86400L;
        }
    }

    private JsonElement load(String name) {
        String text;
        File f = new File(System.getProperty("itaoke.server.data", "stubs/server/data"), name);
        try (InputStream in = f.isFile() ? Files.newInputStream(f.toPath()) : Store.class.getResourceAsStream("/server/data/" + name)) {
            if (in == null) throw new IllegalStateException("seed file not found: " + f.getAbsolutePath());
            text = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new JsonParser().parse(text.replace("{root}", root));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** Fills the fields derived from price, coupon and rate so that no list reader meets a null. */
    private void finishGoods(JsonObject o) {
        String id = str(o, "num_iid");
        double price = num(str(o, "price")), quan = num(str(o, "quan_price"));
        double after = Math.max(0.01, price - quan), share = after * num(str(o, "rate")) / 100;
        o.addProperty("zk_final_price", money(price));
        o.addProperty("after_price", money(after));
        o.addProperty("share_money", money(share));
        o.addProperty("fanli", money(share));
        o.addProperty("has_coupon", quan > 0 ? 1 : 0);
        o.addProperty("click_url", root + "item/" + id);
        o.addProperty("item_url", root + "item/" + id);
        o.addProperty("quan_url", quan > 0 ? root + "quan/" + id : "");
        o.addProperty("create_time", day(now() - o.get("days").getAsInt() * 86400L));
        o.addProperty("created", now() - o.get("days").getAsInt() * 86400L);
    }

    /** A goods object as every list sends it. */
    JsonObject goodsView(JsonObject g) {
        JsonObject o = g.deepCopy();
        for (String k : new String[]{"rate", "tags", "days", "created", "sub_id"}) o.remove(k);
        return o;
    }

    List<JsonObject> goodsViews(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) out.add(goodsView(g));
        return out;
    }

    JsonObject goodsOf(String id) {
        JsonObject g = goodsById.get(id);
        if (g == null) throw ApiServer.fail("商品不存在或已下架");
        return g;
    }

    // ---- users and sessions

    User byToken(String token) {
        String uid = token.isEmpty() ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    User userById(String uid) { return uid.isEmpty() ? null : users.get(uid); }

    User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User byInvite(String code) {
        for (User u : users.values()) if (code.equalsIgnoreCase(u.invitecode)) return u;
        return null;
    }

    User newUser(String mobile, String password, String nickname) {
        User u = new User();
        u.uid = String.valueOf(users.size() + 1);
        while (users.containsKey(u.uid)) u.uid = String.valueOf(Integer.parseInt(u.uid) + 1);
        u.mobile = mobile;
        u.password = password;
        u.nickname = nickname.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : nickname;
        u.avatar = root + "img/avatar" + u.uid + ".png";
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32)));
            code = b.toString();
        } while (byInvite(code) != null);
        u.invitecode = code;
        u.reg_time = now();
        users.put(u.uid, u);
        return u;
    }

    /** The login answer: {user, user_token} with a fresh token. */
    Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        tokenTimes.put(token, now());
        return m("user", userView(u), "user_token", m("uid", u.uid, "token", token));
    }

    /** A session lives site.session_days days from its login. */
    boolean expired(String token) {
        Long t = tokenTimes.get(token);
        String days = str(site, "session_days");
        return t != null && !days.isEmpty() && now() - t >= num(days) * 86400;
    }

    Map<String, Object> userView(User u) {
        User parent = users.get(u.parentid);
        double dai = 0, thisMonth = 0, lastMonth = 0;
        String month = new SimpleDateFormat("yyyy-MM").format(new Date()), last = lastMonth();
        for (Order o : orders) {
            if (!u.uid.equals(o.uid) || "2".equals(o.status)) continue;
            if ("0".equals(o.status)) dai += o.commission;
            String om = day(o.create_time).substring(0, 7);
            if (om.equals(month)) thisMonth += o.commission;
            if (om.equals(last)) lastMonth += o.commission;
        }
        return m("uid", u.uid, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar, "money", money(u.money),
                "score", String.valueOf(u.score), "income", money(u.income), "groupid", u.groupid, "groupname", groupName(u.groupid),
                "realname", u.realname, "dai_fanli", money(dai), "is_agent", u.is_agent, "alipay_account", u.alipay_account,
                "invitecode", u.invitecode, "pinvitecode", parent == null ? "" : parent.invitecode, "parentid", u.parentid,
                "amount", money(u.money + u.ing_rmb), "role", u.role, "user_kefu", str(site.getAsJsonObject("launch"), "kefu"),
                "last_money", money(lastMonth), "this_money", money(thisMonth), "reg_time", time(u.reg_time));
    }

    static String groupName(String g) {
        return "2".equals(g) ? "超级会员" : "1".equals(g) ? "代理会员" : "普通会员";
    }

    /** Fans of u at one level (1 = direct), or at every level for 0. */
    List<User> fans(User u, int level) {
        List<User> out = new ArrayList<>();
        List<User> cur = new ArrayList<>();
        cur.add(u);
        for (int l = 1; l <= 3 && !cur.isEmpty(); l++) {
            List<User> next = new ArrayList<>();
            for (User x : users.values()) for (User c : cur) if (x.parentid.equals(c.uid) && x != u) next.add(x);
            if (level == 0 || level == l) out.addAll(next);
            cur = next;
        }
        return out;
    }

    Sms checkSms(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || now() - s.time > 600) throw ApiServer.fail("请先获取短信验证码");
        if (!code.isEmpty() && !code.equals(s.code)) throw ApiServer.fail("验证码错误");
        return s;
    }

    void addScore(User u, int score, String title) {
        u.score += score;
        u.scoreLog.add(0, m("type", title, "title", title, "score", (score > 0 ? "+" : "") + score, "time", now()));
    }

    void addMoney(User u, double v, String title) {
        u.money += v;
        if (v > 0) u.income += v;
        u.moneyLog.add(0, m("dmoney", money(v), "title", title, "time", now()));
    }

    int daily(User u, String key) {
        Integer n = u.daily.get(key + today());
        return n == null ? 0 : n;
    }

    void countDaily(User u, String key) { u.daily.put(key + today(), daily(u, key) + 1); }

    String nextId() { return String.valueOf(++seq); }

    // ---- small helpers

    static long now() { return System.currentTimeMillis() / 1000; }

    static String day(long sec) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(sec * 1000)); }

    static String time(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000)); }

    static String today() { return day(now()); }

    static String lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
