// Part of the stand-in for the app's API server: home, categories, goods lists, search, detail,
// share links, favourites and footprints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import server.ApiServer.Req;
import server.Store.Foot;
import server.Store.User;

import static server.ApiServer.fail;
import static server.ApiServer.m;
import static server.ApiServer.page;
import static server.Store.money;
import static server.Store.num;
import static server.Store.str;

class GoodsApi {
    private final ApiServer srv;
    private final Store st;

    GoodsApi(ApiServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void register() {
        srv.on("itaoke.app.index.get", this::index);
        srv.on("itaoke.app.cat.get", r -> {
            JsonArray out = new JsonArray();
            out.add(ApiServer.GSON.toJsonTree(m("id", "0", "name", "精选", "pic_url", st.root + "img/cat0.png")));
            for (JsonElement c : st.cats) out.add(ApiServer.GSON.toJsonTree(m("id", str(c.getAsJsonObject(), "id"),
                    "name", str(c.getAsJsonObject(), "name"), "pic_url", str(c.getAsJsonObject(), "pic_url"))));
            return out;
        });
        srv.on("itaoke.app.cat.getall", r -> st.cats);
        srv.on("itaoke.app.cat.getsub", r -> {
            String id = r.s("catId", "cat_id", "id", "cid");
            JsonArray cate = new JsonArray();
            for (JsonElement c : st.cats) if (id.equals(str(c.getAsJsonObject(), "id"))) cate = c.getAsJsonObject().getAsJsonArray("sub");
            return m("cate", cate, "list", list(r, inCat(id)));
        });
        ApiServer.Api coupons = r -> list(r, inCat(r.s("catId", "cat_id", "cid")).and(tagged(r.s("type"))).and(matches(r.s("q", "keyword"))));
        srv.on("itaoke.cat.coupon.get", coupons);
        srv.on("itaoke.app.coupon.get", coupons);
        srv.on("itaoke.shop.coupons.get", r -> {
            String seller = r.s("seller_id", "sellerId");
            return list(r, g -> str(g, "seller_id").equals(seller));
        });
        srv.on("itaoke.app.item.deatil", this::detail);
        srv.on("itaoke.app.item.sdeatil", this::detail);
        srv.on("itaoke.app.item.rank", r -> sorted(r, inCat(r.s("catId", "cat_id")), r.s("sort").isEmpty() ? "volume desc" : r.s("sort")));
        srv.on("itaoke.app.item.search", r -> {
            String q = r.s("q", "keyword", "content", "kw", "key", "title");
            if (!q.isEmpty()) st.searches.merge(q, 1, Integer::sum);
            return list(r, matches(q).and(inCat(r.s("catId", "cat_id"))));
        });
        srv.on("itaoke.app.hot.search", r -> {
            List<String> hot = new ArrayList<>();
            st.searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(5).forEach(e -> hot.add(e.getKey()));
            for (JsonElement e : st.site.getAsJsonArray("hot")) if (!hot.contains(e.getAsString())) hot.add(e.getAsString());
            return hot;
        });
        srv.on("itaoke.app.autosearch", this::autoSearch);
        srv.on("itaoke.app.cat.voucher", r -> {
            JsonObject g = st.goodsOf(r.s("num_iid", "id"));
            return m("click_url", str(g, "quan_url").isEmpty() ? str(g, "click_url") : str(g, "quan_url"), "quan_price", str(g, "quan_price"));
        });
        srv.on("itaoke.app.item.tranfrom", r -> m("click_url", affiliate(r)));
        srv.on("itaoke.app.item.share", r -> shareLink(r));
        srv.on("itaoke.app.convert", r -> {
            Map<String, Object> res = shareLink(r);
            res.put("click_url", affiliate(r));
            return res;
        });
        srv.on("itaoke.app.spread.get", this::spread);
        srv.on("itaoke.app.spread.share", this::spreadShare);
        srv.on("itaoke.app.deduct", r -> {
            User u = r.user();
            JsonObject g = st.goodsOf(r.s("num_iid"));
            double after = num(str(g, "after_price")), d = Math.min(Math.floor(after * 10) / 100, u.score / 100.0);
            return m("num_iid", str(g, "num_iid"), "coupon_price", r.s("coupon_pirce", "coupon_price"), "deduct_money", money(d),
                    "deduct_score", String.valueOf((int) Math.round(d * 100)), "pay_price", money(after - d));
        });
        srv.on("itaoke.app.user.collect", r -> collect(r, r.s("type")));
        srv.on("itaoke.app.collection.foot", r -> collect(r, r.s("type").isEmpty() ? "1" : r.s("type")));
        srv.on("itaoke.app.user.deletecf", this::deleteCf);
        srv.on("itaoke.app.topic.index", r -> m("list", st.site.get("topics")));
        srv.on("itaoke.app.topic.ini", this::topic);
        srv.on("itaoke.app.topic.more", this::topic);
    }

    // ---- shared list helpers: filter, sort, page

    static Predicate<JsonObject> inCat(String cat) {
        return g -> cat.isEmpty() || "0".equals(cat) || cat.equals(str(g, "cate_id")) || cat.equals(str(g, "sub_id"));
    }

    static Predicate<JsonObject> tagged(String tag) {
        return g -> tag.isEmpty() || g.getAsJsonArray("tags").toString().contains("\"" + tag + "\"");
    }

    static Predicate<JsonObject> matches(String q) {
        return g -> {
            String t = (str(g, "title") + " " + str(g, "nick")).toLowerCase(Locale.ROOT);
            for (String w : q.toLowerCase(Locale.ROOT).split("\\s+")) if (!w.isEmpty() && !t.contains(w) && !w.equals(str(g, "num_iid"))) return false;
            return true;
        };
    }

    private List<JsonObject> list(Req r, Predicate<JsonObject> f) { return sorted(r, f, r.s("sort", "order")); }

    private List<JsonObject> sorted(Req r, Predicate<JsonObject> f, String sort) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : st.goods) if (f.test(g)) all.add(g);
        Comparator<JsonObject> c = sorter(sort);
        if (c != null) all.sort(c);
        return st.goodsViews(page(all, r.page(), r.size(10)));
    }

    static Comparator<JsonObject> sorter(String sort) {
        String s = sort.toLowerCase(Locale.ROOT);
        String key = s.contains("volume") || s.contains("sale") ? "volume" : s.contains("price") ? "after_price"
                : s.contains("share_money") || s.contains("fanli") ? "share_money"
                : s.contains("id") || s.contains("new") || s.contains("time") ? "created" : null;
        if (key == null) return null;
        Comparator<JsonObject> c = Comparator.comparingDouble(g -> num(str(g, key)));
        return s.endsWith("asc") ? c : c.reversed();
    }

    // ---- home

    private Object index(Req r) {
        JsonObject idx = st.site.getAsJsonObject("index");
        List<JsonObject> list = list(r, g -> true);
        List<JsonObject> rec = new ArrayList<>();
        for (JsonObject g : st.goods) if (tagged("hao").test(g)) rec.add(st.goodsView(g));
        Map<String, Object> res = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : idx.entrySet()) res.put(e.getKey(), e.getValue());
        res.put("rec_pro", rec);
        res.put("list", list);
        return res;
    }

    // ---- detail

    private Object detail(Req r) {
        JsonObject g = st.goodsOf(r.s("num_iid", "id", "item_id"));
        JsonObject o = st.goodsView(g);
        JsonArray images = g.getAsJsonArray("images");
        JsonArray desc = new JsonArray();
        for (JsonElement i : images) desc.add(ApiServer.GSON.toJsonTree(m("img_url", i.getAsString())));
        String seller = str(g, "seller_id");
        Object[] ev = {
                m("title", "宝贝描述", "score", "4.8", "levelText", "高", "levelTextColor", "#FF5000", "levelBackgroundColor", "#FFF1EB"),
                m("title", "卖家服务", "score", "4.7", "levelText", "高", "levelTextColor", "#FF5000", "levelBackgroundColor", "#FFF1EB"),
                m("title", "物流服务", "score", "4.6", "levelText", "平", "levelTextColor", "#00A862", "levelBackgroundColor", "#E8F8F0")};
        o.add("small_images", ApiServer.GSON.toJsonTree(m("string", images, "strings", images)));
        o.add("details", ApiServer.GSON.toJsonTree(m("images", images, "desc", desc, "seller", m("userId", seller,
                "shopName", str(g, "nick"), "shopIcon", st.root + "img/shop" + seller + ".png",
                "creditLevelIcon", st.root + "img/credit.png", "evaluates", ev))));
        o.add("json_data", ApiServer.GSON.toJsonTree(m("after_price", str(g, "after_price"), "quan_price", str(g, "quan_price"),
                "coupon_start_time", str(g, "coupon_start_time"), "coupon_end_time", str(g, "coupon_end_time"),
                "ems", str(g, "ems"), "volume", str(g, "volume"))));
        List<JsonObject> tui = new ArrayList<>();
        for (JsonObject x : st.goods) if (x != g && str(x, "cate_id").equals(str(g, "cate_id"))) tui.add(st.goodsView(x));
        o.add("tui", ApiServer.GSON.toJsonTree(tui));
        User u = st.byToken(r.s("token"));
        if (u != null) addFoot(u, str(g, "num_iid"));
        User v = u != null ? u : r.optUser();
        o.addProperty("is_collect", v != null && v.collects.contains(str(g, "num_iid")) ? "1" : "0");
        return o;
    }

    // ---- search by clipboard, links

    private Object autoSearch(Req r) {
        String text = UserApi.unB64(r.s("content", "text", "q")).trim();
        if (text.length() >= 2) {
            for (JsonObject g : st.goods) {
                String t = str(g, "title");
                if (text.contains(str(g, "num_iid")) || text.contains(t) || t.contains(text)) {
                    List<JsonObject> found = new ArrayList<>();
                    found.add(st.goodsView(g));
                    return m("title", t, "show_type", 1, "item_ifno", m("title", t, "price", str(g, "after_price"), "pic_url", str(g, "pic_url")),
                            "searchData", found);
                }
            }
        }
        return m("title", "", "show_type", 0);
    }

    private static String again(String s) { return s.matches(".*%[0-9A-Fa-f]{2}.*") ? ApiServer.decode(s) : s; }

    private String affiliate(Req r) {
        String url = again(r.s("click_url", "url"));
        if (url.isEmpty()) url = str(st.goodsOf(r.s("num_iid", "id")), "click_url");
        String pid = r.s("pid");
        return pid.isEmpty() || url.contains("pid=") ? url : url + (url.contains("?") ? "&" : "?") + "pid=" + pid;
    }

    private String key(Req r) {
        String id = r.s("num_iid", "id");
        if (id.isEmpty()) {
            String url = again(r.s("url", "click_url"));
            if (url.isEmpty()) throw fail("缺少商品信息");
            for (JsonObject g : st.goods) if (url.contains(str(g, "num_iid"))) return str(g, "num_iid");
            return Integer.toHexString(url.hashCode());
        }
        return id;
    }

    /** A short link and a token, both built from the item id. */
    private Map<String, Object> shareLink(Req r) {
        String id = key(r);
        JsonObject g = st.goodsById.get(id);
        String code = id.matches("\\d{1,15}") ? Long.toString(Long.parseLong(id) * 7919 + 13, 36) : id;
        return m("short_url", st.root + "s/" + code, "taotoken", "￥" + code.toUpperCase(Locale.ROOT) + "￥", "url", st.root + "s/" + code,
                "images", g == null ? new JsonArray() : g.get("images"), "title", g == null ? again(r.s("title")) : str(g, "title"));
    }

    private Object spread(Req r) {
        double min = num(r.s("minPrice", "min_price")), max = num(r.s("maxPrice", "max_price"));
        String shop = r.s("shop_type");
        Predicate<JsonObject> f = matches(r.s("q", "keyword")).and(inCat(r.s("catId", "cat_id"))).and(g -> {
            double p = num(str(g, "after_price"));
            return p >= min && (max <= 0 || p <= max) && (!"1".equals(shop) || "1".equals(str(g, "shop_type")));
        });
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list(r, f)) {
            JsonObject full = st.goodsById.get(str(g, "num_iid"));
            out.add(m("num_iid", str(g, "num_iid"), "click_url", str(g, "click_url"), "quan_price", str(g, "quan_price"),
                    "after_price", str(g, "after_price"), "coupon_end_time", str(g, "coupon_end_time"), "long_url", str(g, "click_url"),
                    "quan_url", str(g, "quan_url"), "share_money", str(g, "share_money"), "coupon_price", str(g, "quan_price"),
                    "pic_url", str(g, "pic_url"), "dx", "0", "commission_rate", str(full, "rate"), "title", str(g, "title")));
        }
        return out;
    }

    private Object spreadShare(Req r) {
        List<Object> links = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (String id : r.s("num_iid", "num_iids", "ids", "id").split("[,\\s]+")) {
            if (id.isEmpty()) continue;
            JsonObject g = st.goodsOf(id);
            Map<String, String> one = new LinkedHashMap<>();
            one.put("num_iid", id);
            Map<String, Object> l = shareLink(new Req(one, new ArrayList<>(), st));
            links.add(l);
            text.append(str(g, "title")).append(" 券后").append(str(g, "after_price")).append("元 ").append(l.get("short_url")).append('\n');
        }
        if (links.isEmpty()) throw fail("请选择要推广的商品");
        User u = r.optUser();
        if (u != null) u.shares++;
        @SuppressWarnings("unchecked") Map<String, Object> first = (Map<String, Object>) links.get(0);
        return m("url", first.get("short_url"), "short_url", first.get("short_url"), "taotoken", first.get("taotoken"),
                "text", text.toString().trim(), "list", links);
    }

    // ---- favourites and footprints

    private void addFoot(User u, String id) {
        u.foots.removeIf(f -> f.num_iid.equals(id) && Store.day(f.time).equals(Store.today()));
        u.foots.add(0, new Foot(id, Store.now()));
    }

    private Object collect(Req r, String type) {
        User u = r.user();
        String id = r.s("num_iid", "id");
        if (!id.isEmpty()) {
            st.goodsOf(id);
            if ("1".equals(type)) addFoot(u, id);
            else if (!u.collects.contains(id)) u.collects.add(0, id);
        }
        List<JsonObject> tui = new ArrayList<>();
        for (JsonObject g : st.goods) if (tagged("hao").test(g) && !u.collects.contains(str(g, "num_iid")) && tui.size() < 6) tui.add(st.goodsView(g));
        Map<String, Object> res = new LinkedHashMap<>();
        if ("1".equals(type)) {
            List<String> days = new ArrayList<>();
            for (Foot f : u.foots) {
                String d = Store.day(f.time);
                if (!days.contains(d)) {
                    days.add(d);
                    res.put(d, new ArrayList<JsonObject>());
                }
                JsonObject g = st.goodsView(st.goodsById.get(f.num_iid));
                g.addProperty("create_time", d);
                @SuppressWarnings("unchecked") List<JsonObject> l = (List<JsonObject>) res.get(d);
                l.add(g);
            }
            res.put("time", days);
        } else {
            List<JsonObject> list = new ArrayList<>();
            for (String c : u.collects) {
                JsonObject g = st.goodsView(st.goodsById.get(c));
                g.addProperty("collectid", c);
                g.addProperty("uid", u.uid);
                list.add(g);
            }
            res.put("list", page(list, r.page(), r.size(50)));
        }
        res.put("tui", tui);
        res.put("is_collect", u.collects.contains(id) ? "1" : "0");
        return res;
    }

    private Object deleteCf(Req r) {
        User u = r.user();
        String ids = r.s("num_iid", "id");
        boolean foot = "1".equals(r.s("type"));
        int before = foot ? u.foots.size() : u.collects.size();
        if (ids.isEmpty()) {
            if (foot) u.foots.clear();
            else u.collects.clear();
        } else {
            for (String id : ids.split(",")) {
                if (foot) u.foots.removeIf(f -> f.num_iid.equals(id));
                else u.collects.remove(id);
            }
        }
        int gone = before - (foot ? u.foots.size() : u.collects.size());
        if (!ids.isEmpty() && gone == 0) throw fail(foot ? "足迹不存在" : "该商品未收藏");
        return m("msg", "删除成功", "count", String.valueOf(gone));
    }

    private Object topic(Req r) {
        String id = r.s("id", "topic_id", "tid");
        for (JsonElement e : st.site.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (id.isEmpty() || id.equals(str(t, "id"))) {
                Map<String, Object> res = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> kv : t.entrySet()) res.put(kv.getKey(), kv.getValue());
                res.put("list", list(r, tagged(str(t, "tag"))));
                return res;
            }
        }
        throw fail("专题不存在");
    }
}
