// Stand-in for the app's API server (the real backend can't be had): a small working server written
// from the app's callers, on the JDK's HTTP server, with its state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class ApiServer {
    interface Api { Object call(Req r); }

    /** A refused call: the status and Chinese msg go back in the envelope. */
    static class Fail extends RuntimeException {
        final String status;
        Fail(String status, String msg) { super(msg); this.status = status; }
    }

    static Fail fail(String msg) { return new Fail("1005", msg); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String root;
    final Store store;
    private final Map<String, Api> methods = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();

    private ApiServer(HttpServer http) {
        this.http = http;
        this.root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(root);
        new UserApi(this).register();
        new GoodsApi(this).register();
        new SocialApi(this).register();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String root() { return root; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** Changes one setting of the site data (site.json) by a dotted path, e.g. set("launch.ad_open", "\"1\""); the value
     *  is JSON text. Returns the old value as JSON text, so a caller can put it back. */
    public String set(String path, String json) {
        synchronized (store) {
            JsonObject o = store.site;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) o = o.getAsJsonObject(keys[i]);
            String key = keys[keys.length - 1], old = String.valueOf(o.get(key));
            o.add(key, new JsonParser().parse(json));
            return old;
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(s.root());
    }

    void on(String method, Api api) { methods.put(method, api); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            List<Upload> files = new ArrayList<>();
            if ("POST".equals(ex.getRequestMethod())) readBody(ex, p, files);
            String method = p.get("method");
            if (method == null || method.isEmpty()) {
                String last = path.substring(path.lastIndexOf('/') + 1);
                if (last.startsWith("itaoke.")) method = last;
            }
            if (method == null || method.isEmpty()) {
                serveGet(ex, path);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(method, new Req(p, files, store)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String envelope(String method, Req r) {
        JsonObject env = new JsonObject();
        Api api = methods.get(method);
        try {
            if (api == null) throw new Fail("1004", "接口不存在: " + method);
            Object data;
            synchronized (store) {
                data = api.call(r);
            }
            env.addProperty("status", "0000");
            env.addProperty("msg", "ok");
            env.add("data", GSON.toJsonTree(data == null ? new JsonObject() : data));
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("msg", f.getMessage());
            env.addProperty("data", "");
        }
        return GSON.toJson(env);
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/up/")) {
            byte[] b;
            synchronized (store) {
                b = store.files.get(path.substring(4));
            }
            if (b != null) {
                send(ex, 200, "image/jpeg", b);
                return;
            }
        }
        if (path.startsWith("/down/")) {
            byte[] apk = new byte[256 * 1024];
            new java.util.Random(path.hashCode()).nextBytes(apk);
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        if (path.startsWith("/img/") || path.startsWith("/up/")) {
            send(ex, 200, "image/png", png(path.substring(path.lastIndexOf('/') + 1)));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + path + "</h3></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small solid-colour PNG, its colour taken from the name. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
            pngs.put(name, b);
        }
        return b;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readBody(HttpExchange ex, Map<String, String> p, List<Upload> files) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String b = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(body, ("--" + b).getBytes(StandardCharsets.ISO_8859_1), p, files);
        } else {
            Map<String, String> form = new HashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            p.putAll(form);
        }
    }

    private static void parseMultipart(byte[] body, byte[] sep, Map<String, String> p, List<Upload> files) {
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) files.add(new Upload(name, filename, data));
            else if (name != null) p.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static class Upload {
        final String name, filename;
        final byte[] data;
        Upload(String name, String filename, byte[] data) { this.name = name; this.filename = filename; this.data = data; }
    }

    /** One call: merged params (form over query), uploaded files, and the session helpers. */
    static class Req {
        final Map<String, String> p;
        final List<Upload> files;
        final Store st;

        Req(Map<String, String> p, List<Upload> files, Store st) { this.p = p; this.files = files; this.st = st; }

        /** The first non-empty value among the names (aliases), or "". */
        String s(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.trim().isEmpty() && !"null".equals(v)) return v.trim();
            }
            return "";
        }

        int i(int def, String... names) {
            try {
                return Integer.parseInt(s(names));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() { return Math.max(1, i(1, "p", "page")); }

        int size(int def) { return Math.max(1, i(def, "page_size", "pagesize", "size")); }

        /** The user named by uid whose token is valid; otherwise session expired (1001). */
        Store.User user() {
            Store.User u = st.byToken(s("token"));
            String uid = s("uid");
            if (u == null || (!uid.isEmpty() && !uid.equals(u.uid))) throw new Fail("1001", "登录状态已失效，请重新登录");
            if (st.expired(s("token"))) throw new Fail("1002", "登录状态已过期,请重新登录");
            return u;
        }

        /** The caller if known (valid token, or a bare uid for calls that send no token), else null. */
        Store.User optUser() {
            Store.User u = st.byToken(s("token"));
            return u != null ? u : st.userById(s("uid"));
        }
    }

    static <T> List<T> page(List<T> all, int p, int size) {
        int from = (p - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
