// Stand-in for the app's own backend, which no registry here serves.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A small HTTP backend on this machine (JDK com.sun.net.httpserver) that serves the endpoints the
 * app calls under /api/. Every answer is the app's envelope {"code":0,"msg":"...","data":...}
 * (code 200 = success, as BaseNetBean.isOk reads it; invitation binding and account deletion answer
 * their success with code 0, as their callers check; any other code is an error the app shows);
 * answers are computed from the
 * request and from the state the server holds: users and the signed-in session, invitation
 * bindings, orders (never paid: no payment provider stands behind it), feedback, counters.
 * The server grants no VIP by itself.
 *
 * Run: java -cp gson-2.10.1.jar stubs/backend/BackendServer.java [port] [apkDir]
 */
public class BackendServer {

    /** One stored feedback. */
    public static final class Feedback {
        public final int id;
        public final String type;
        public final String content;
        public final String email;
        public final String contact;
        public final List<String> fileNames;
        public final List<Integer> fileSizes;

        Feedback(int id, Map<String, String> fields, List<String> fileNames, List<Integer> fileSizes) {
            this.id = id;
            this.type = fields.get("type");
            this.content = fields.get("content");
            this.email = fields.get("email");
            this.contact = fields.get("contact");
            this.fileNames = fileNames;
            this.fileSizes = fileSizes;
        }
    }

    private static final int OK = 200;
    /** Success code of the account actions (invitation binding, account deletion). */
    private static final int DONE = 0;
    private static final int ERR_PARAM = 1;
    private static final int ERR_NOT_LOGIN = 1001;
    private static final int ERR_NOT_FOUND = 404;
    /** bindIntegral of a user who has bound no invitation code yet: the reward the binding offers. */
    private static final String UNBOUND = "绑定成功赠送一天vip";

    /** Latest release per package name: versionCode, versionName. */
    private static final Map<String, Object[]> RELEASES = new LinkedHashMap<>();
    /** shoppingId -> name, price (fen), original price (fen), VIP days. */
    private static final Map<String, Object[]> PRODUCTS = new LinkedHashMap<>();
    /** A promotion (activity, weekend, lucky) sells package n as shoppingId OFFER + n, at 8/10 of its price. */
    private static final int OFFER = 100;
    /** The documents the app links to: name (static/<name>.html) -> title, what it is. */
    private static final Map<String, String[]> DOCS = new LinkedHashMap<>();

    static {
        RELEASES.put("cn.v8box.desktop.transparent", new Object[]{12007L, "1.2.7"});
        PRODUCTS.put("1", new Object[]{"月度会员", 1800, 3000, 31});
        PRODUCTS.put("2", new Object[]{"季度会员", 4500, 9000, 92});
        PRODUCTS.put("3", new Object[]{"年度会员", 12800, 36000, 366});
        DOCS.put("userAgreement", new String[]{"用户协议", "使用本应用须遵守的条款。"});
        DOCS.put("privacyPolicy", new String[]{"隐私政策", "本应用如何收集、使用和保护您的个人信息。"});
        DOCS.put("vipUserAgreement", new String[]{"会员服务协议", "开通和使用会员服务的条款。"});
        DOCS.put("tutorial", new String[]{"使用教程", "添加应用后，在首页点击图标即可在隐私空间中打开。"});
        DOCS.put("appListTutorial", new String[]{"手动开启应用列表权限", "在系统设置的应用权限中允许本应用读取应用列表。"});
        DOCS.put("personalInfoList", new String[]{"个人信息收集清单", "本应用收集的个人信息及其用途。"});
        DOCS.put("devicePermissionList", new String[]{"应用权限清单", "本应用申请的设备权限及其用途。"});
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final File apkDir;

    private final Map<String, JsonObject> usersByAccount = new LinkedHashMap<>();
    private JsonObject session;
    private final Map<String, Object[]> releases = new LinkedHashMap<>(RELEASES);
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Integer> packageStats = new LinkedHashMap<>();
    private int activations;
    private int nextUserNo = 1;
    /** The server's clock (the weekend offer and the offers' ends follow it). */
    private Clock clock = Clock.systemDefaultZone();
    /** When the activity offer ends (ms); null: it runs each day until the next midnight. */
    private Long activityEnd;

    public BackendServer(int port, File apkDir) throws IOException {
        this.apkDir = apkDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for the app's setting, e.g. http://localhost:8080/ */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Puts up a new latest release of a package, as its publisher would. */
    public synchronized void publishRelease(String packageName, long versionCode, String versionName) {
        releases.put(packageName, new Object[]{versionCode, versionName});
    }

    /** Runs the activity offer until endMillis; a time already past ends it, as its operator would. */
    public synchronized void setActivityEnd(long endMillis) {
        activityEnd = endMillis;
    }

    /** Sets the server's clock, e.g. to a weekend day. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** The starts of each package the app has reported. */
    public synchronized Map<String, Integer> packageStats() {
        return new LinkedHashMap<>(packageStats);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/static/")) {
                serveStatic(ex, path.substring("/static/".length()));
                return;
            }
            if (path.startsWith("/api/app/download/")) {
                serveFile(ex, path.substring("/api/app/download/".length()));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = route(ex.getRequestMethod(), path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String method, String path, Map<String, String> q, byte[] body, String contentType) {
        boolean get = "GET".equals(method);
        switch (path) {
            case "/api/user/login":
                return get ? null : login(json(body));
            case "/api/user/info":
                return session == null ? error(ERR_NOT_LOGIN, "请先登录") : ok(session);
            case "/api/user/invitation":
                return get ? null : bindInvitation(json(body));
            case "/api/user/logoff":
                return logOff();
            case "/api/notice/list":
                return ok(notices());
            case "/api/promo/banner":
                return ok(banners());
            case "/api/promo/active":
                return ok(active());
            case "/api/promo/week":
                return ok(week(LocalDate.now(clock)));
            case "/api/promo/lucky":
                return ok(offer("lucky_title", "3"));
            case "/api/pay/wechat/order":
                return get ? null : order(json(body), true);
            case "/api/pay/alipay/order":
                return get ? null : order(json(body), false);
            case "/api/pay/vip/list":
                return ok(vipPackages());
            case "/api/pay/config":
                return ok(payConfig());
            case "/api/pay/reviews":
                return ok(reviews());
            case "/api/app/config":
                return ok(appConfig());
            case "/api/app/version":
                return version(q);
            case "/api/app/activation":
                activations++;
                return ok(gson.toJsonTree("activated " + activations));
            case "/api/app/apk":
                return apk(q.get("packageName"));
            case "/api/stats/package":
                return get ? null : stats(json(body));
            case "/api/feedback":
                return get ? null : feedback(contentType, body);
            default:
                return null;
        }
    }

    // ---- users ----

    private JsonObject login(JsonObject req) {
        // The sign-in proof (WeChat code or one-tap token) names the account: the same proof
        // signs in the same account again.
        String type = str(req, "type");
        String value = "wechat".equals(type) ? str(req, "code") : "oneClick".equals(type) ? str(req, "account") : "";
        if (value.isEmpty()) {
            return error(ERR_PARAM, "登录凭证为空");
        }
        String proof = type + ":" + value;
        JsonObject user = usersByAccount.get(proof);
        if (user == null) {
            int no = nextUserNo++;
            user = new JsonObject();
            user.addProperty("userId", no);
            user.addProperty("account", "wechat".equals(type) ? "wx_" + no : "user_" + no);
            user.addProperty("code", String.format("INV%04d", no));
            user.addProperty("bindIntegral", UNBOUND);
            user.addProperty("vipType", 0);
            user.addProperty("vipTime", "");
            user.addProperty("login", true);
            usersByAccount.put(proof, user);
        }
        session = user;
        return ok(user);
    }

    private JsonObject bindInvitation(JsonObject req) {
        if (session == null) return error(ERR_NOT_LOGIN, "请先登录");
        String code = str(req, "invitationCode").trim();
        if (code.isEmpty()) return error(ERR_PARAM, "请输入邀请码");
        if (!UNBOUND.equals(session.get("bindIntegral").getAsString())) return error(ERR_PARAM, "已绑定过邀请码");
        if (code.equalsIgnoreCase(session.get("code").getAsString())) return error(ERR_PARAM, "不能填写自己的邀请码");
        for (JsonObject u : usersByAccount.values()) {
            if (u.get("code").getAsString().equalsIgnoreCase(code)) {
                session.addProperty("bindIntegral", u.get("code").getAsString());
                return answer(DONE, "绑定成功", null);
            }
        }
        return error(ERR_PARAM, "邀请码不存在");
    }

    private JsonObject logOff() {
        if (session == null) return error(ERR_NOT_LOGIN, "请先登录");
        usersByAccount.values().remove(session);
        session = null;
        return answer(DONE, "注销成功", null);
    }

    // ---- content ----

    /** The switches and document links that ConfigUtils keeps; ads are on (the ad service is a stand-in). */
    private JsonElement appConfig() {
        Map<String, Object> switches = map("customer", true, "addApp", true, "position", true, "startApp", true,
                "upPassWord", true, "positionName", "位置隐私保护", "iconName", "应用伪装",
                "firstAdvert", true, "beginAdvert", true, "getAdvert", true);
        Map<String, Object> config = map("appConfig", switches);
        for (String doc : DOCS.keySet()) {
            config.put(doc, map("content", baseUrl() + "static/" + doc + ".html"));
        }
        return gson.toJsonTree(config);
    }

    private JsonElement notices() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("timeCode", "20240101", "title", "欢迎使用", "content", "隐私空间已就绪"));
        list.add(map("timeCode", "20240601", "title", "新功能", "content", "新增应用伪装图标"));
        return gson.toJsonTree(list);
    }

    private JsonElement banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("xBannerUrl", baseUrl() + "static/banner_tutorial.png", "type", 1, "url", baseUrl() + "static/tutorial.html"));
        list.add(map("xBannerUrl", baseUrl() + "static/banner_vip.png", "type", 3, "url", "PayActivity"));
        return gson.toJsonTree(list);
    }

    private long nextMidnight() {
        return LocalDate.now(clock).plusDays(1).atStartOfDay(clock.getZone()).toInstant().toEpochMilli();
    }

    /** The activity offer (the yearly package) while it runs, else none. */
    private JsonElement active() {
        long end = activityEnd != null ? activityEnd : nextMidnight();
        if (end <= clock.millis()) {
            return null;
        }
        return gson.toJsonTree(map("shoppingId", OFFER + 3, "endTime", end, "entranceUrl", baseUrl() + "static/active_entrance.png",
                "showUrl", baseUrl() + "static/active_show.png", "btnUrl", baseUrl() + "static/active_btn.png",
                "nbtnUrl", baseUrl() + "static/active_nbtn.png"));
    }

    /** The weekend offer exists only on Saturday and Sunday. */
    private JsonElement week(LocalDate day) {
        DayOfWeek d = day.getDayOfWeek();
        if (d != DayOfWeek.SATURDAY && d != DayOfWeek.SUNDAY) {
            return null;
        }
        return offer("week_title", "2");
    }

    private JsonElement offer(String title, String shoppingId) {
        Object[] p = PRODUCTS.get(shoppingId);
        Map<String, Object> item = map("id", OFFER + Integer.parseInt(shoppingId), "title", p[0], "type", 1,
                "price", String.format("%.2f", offerPrice(p) / 100.0), "labelStr", "8折");
        return gson.toJsonTree(map("title", baseUrl() + "static/" + title + ".png", "entranceUrl", baseUrl() + "static/offer.png", "endTime", nextMidnight(),
                "activityList", Collections.singletonList(item)));
    }

    private static int offerPrice(Object[] product) {
        return ((int) product[1]) * 8 / 10;
    }

    // ---- pay ----

    /** An order is priced from what was chosen: a package at its price, an offer at the offer's. */
    private JsonObject order(JsonObject req, boolean wechat) {
        if (session == null) return error(ERR_NOT_LOGIN, "请先登录");
        String shoppingId = str(req, "shoppingId");
        boolean offer = shoppingId.matches("\\d{1,6}") && Integer.parseInt(shoppingId) > OFFER;
        Object[] p = PRODUCTS.get(offer ? String.valueOf(Integer.parseInt(shoppingId) - OFFER) : shoppingId);
        if (p == null) return error(ERR_PARAM, "商品不存在");
        int amount = offer ? offerPrice(p) : (int) p[1];
        String orderNo = "ORD" + System.currentTimeMillis() + orders.size();
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", session.get("userId").getAsInt());
        o.addProperty("shoppingId", shoppingId);
        o.addProperty("channel", str(req, "channel"));
        o.addProperty("payType", wechat ? "wechat" : "alipay");
        o.addProperty("amount", amount);
        o.addProperty("paid", false);
        orders.add(o);
        if (!wechat) {
            return ok(gson.toJsonTree("out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", amount / 100.0)
                    + "&subject=" + p[0]));
        }
        Map<String, Object> w = map("appid", "", "partnerid", "", "prepayid", orderNo, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(orderNo.hashCode() & 0xffffffffL), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.put("sign", Integer.toHexString(w.toString().hashCode()));
        return ok(gson.toJsonTree(w));
    }

    /** The packages of the pay page in yuan; the first one is preselected. */
    private JsonElement vipPackages() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : PRODUCTS.entrySet()) {
            Object[] p = e.getValue();
            int price = (int) p[1];
            int days = (int) p[3];
            list.add(map("id", Integer.parseInt(e.getKey()), "name", p[0], "type", 1,
                    "price", price / 100.0, "originalPrice", ((int) p[2]) / 100.0,
                    "showType", "", "showMsg", String.format("每天仅需%.2f元", price / 100.0 / days),
                    "select", list.isEmpty()));
        }
        return gson.toJsonTree(list);
    }

    /** The pay methods on offer and the texts of the pay page's banner. */
    private JsonElement payConfig() {
        List<String> banners = new ArrayList<>();
        for (Object[] p : PRODUCTS.values()) {
            banners.add(p[0] + " " + String.format("%.2f", ((int) p[1]) / 100.0) + "元");
        }
        return gson.toJsonTree(map("wechat", true, "alipay", true, "banners", banners));
    }

    private JsonElement reviews() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("name", "用户A", "avatarAddress", baseUrl() + "static/avatar_a.png", "content", "隐藏应用很好用", "time", 1704067200000L, "like", 12));
        list.add(map("name", "用户B", "avatarAddress", baseUrl() + "static/avatar_b.png", "content", "计算器伪装很安全", "time", 1717200000000L, "like", 8));
        return gson.toJsonTree(list);
    }

    // ---- app ----

    private JsonObject version(Map<String, String> q) {
        String pkg = q.get("packageName");
        Object[] rel = pkg == null ? null : releases.get(pkg);
        if (rel == null) return error(ERR_PARAM, "未知应用");
        Map<String, Object> m = map("versionCode", rel[0], "versionName", rel[1], "packageName", pkg,
                "channel", q.getOrDefault("channel", ""), "content", "稳定性改进",
                "url", apkUrl(pkg + "_" + rel[1] + ".apk"));
        return ok(gson.toJsonTree(m));
    }

    private JsonObject apk(String packageName) {
        if (packageName == null || apkDir == null) return error(ERR_NOT_FOUND, "没有该应用的安装包");
        File[] files = apkDir.listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                if (n.startsWith(packageName + "_") && n.endsWith(".apk")) {
                    String version = n.substring(packageName.length() + 1, n.length() - 4);
                    return ok(gson.toJsonTree(map("packageName", packageName, "version", version, "url", apkUrl(n))));
                }
            }
        }
        return error(ERR_NOT_FOUND, "没有该应用的安装包");
    }

    private String apkUrl(String fileName) {
        return baseUrl() + "api/app/download/" + fileName;
    }

    private JsonObject stats(JsonObject req) {
        String pkg = str(req, "packageName");
        if (pkg.isEmpty()) return error(ERR_PARAM, "packageName 为空");
        int n = packageStats.merge(pkg, 1, Integer::sum);
        return ok(gson.toJsonTree(String.valueOf(n)));
    }

    /** Streams an APK from apkDir; honours "Range: bytes=N-" so downloads can resume. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = apkDir == null || name.contains("/") || name.contains("..") ? null : new File(apkDir, name);
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long start = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            start = Math.min(Long.parseLong(range.substring(6, range.length() - 1)), f.length());
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(start > 0 ? 206 : 200, f.length() - start == 0 ? -1 : f.length() - start);
        try (RandomAccessFile raf = new RandomAccessFile(f, "r"); OutputStream os = ex.getResponseBody()) {
            raf.seek(start);
            byte[] buf = new byte[8192];
            int n;
            while ((n = raf.read(buf)) > 0) os.write(buf, 0, n);
        }
    }

    /** Promotion art (a one-pixel image in a colour taken from the name) and the documents' pages. */
    private void serveStatic(HttpExchange ex, String name) throws IOException {
        String[] doc = name.endsWith(".html") ? DOCS.get(name.substring(0, name.length() - 5)) : null;
        if (name.endsWith(".png")) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, name.hashCode() & 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (doc != null) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + doc[0]
                    + "</title></head><body><h3>" + doc[0] + "</h3><p>" + doc[1] + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- feedback ----

    private JsonObject feedback(String contentType, byte[] body) {
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !contentType.contains("boundary=")) {
            return error(ERR_PARAM, "需要 multipart/form-data");
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> fileNames = new ArrayList<>();
        List<Integer> fileSizes = new ArrayList<>();
        for (Part p : parseMultipart(body, boundary)) {
            if (p.fileName != null) {
                fileNames.add(p.fileName);
                fileSizes.add(p.data.length);
            } else {
                fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
        }
        String content = fields.getOrDefault("content", "").trim();
        if (content.isEmpty()) return error(ERR_PARAM, "反馈内容不能为空");
        if (content.length() > 100) return error(ERR_PARAM, "反馈内容不能超过100字");
        if (fileNames.size() > 4) return error(ERR_PARAM, "最多上传4张图片");
        Feedback fb = new Feedback(feedbacks.size() + 1, fields, fileNames, fileSizes);
        feedbacks.add(fb);
        return ok(gson.toJsonTree(map("id", String.valueOf(fb.id))));
    }

    private static final class Part {
        String name;
        String fileName;
        byte[] data;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length;
            if (headStart + 1 < body.length && body[headStart] == '-' && body[headStart + 1] == '-') break;
            headStart += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition")) {
                    p.name = param(line, "name");
                    p.fileName = param(line, "filename");
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, p.data, 0, p.data.length);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- plumbing ----

    private JsonObject ok(JsonElement data) {
        return answer(OK, "success", data);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        return answer(code, msg, null);
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File apkDir = args.length > 1 ? new File(args[1]) : null;
        BackendServer s = new BackendServer(port, apkDir).start();
        System.out.println("backend replacement on " + s.baseUrl());
    }
}
