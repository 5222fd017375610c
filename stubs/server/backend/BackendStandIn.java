/*
 * Stand-in for the app's backend (the server behind com.norbelia.total.interfacee.net.*), which cannot be had.
 * A small HTTP server on 127.0.0.1 that answers every endpoint the Retrofit interfaces declare. It keeps its data
 * in memory, seeded from stubs/server/backend-data.json, and computes each answer from the request: SMS codes it
 * issues and checks, tokens, points and their history, VIP state, feedback and uploaded files, orders, addresses,
 * withdraw accounts. Payment stays unpaid unless a test calls markPaid.
 * Answers are JSON {code, msg, data}; code 200 is success. The caller is known by its "token" header, the app by
 * its "package" header.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendStandIn {
    public static final String DEFAULT_DATA = "stubs/server/backend-data.json";
    private static final long DAY = 24L * 3600 * 1000;
    private static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer server;
    private final JsonObject seed;

    // state
    private final Map<String, JsonObject> users = new LinkedHashMap<>();      // user_id -> user
    private final Map<String, String> tokens = new HashMap<>();               // token -> user_id
    private final Map<String, String> smsCodes = new HashMap<>();             // area+phone -> code
    private final Map<String, String> wechatBindings = new HashMap<>();       // openid -> user_id
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();     // out_trade_no -> VIP order
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> history = new ArrayList<>();               // points changes
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> receipts = new ArrayList<>();
    private final List<JsonObject> goodsOrders = new ArrayList<>();
    private final List<JsonObject> withdraws = new ArrayList<>();
    private final Map<String, JsonObject> withdrawAccounts = new HashMap<>(); // user_id -> account
    private final Map<String, Long> oneDayClaims = new HashMap<>();           // user_id -> time
    private final JsonArray parcels;
    private final JsonArray goods;
    private int failNext;

    private BackendStandIn(int port, String dataFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (u.has("vip_expiry_days")) {
                u.addProperty("vip_expiry", System.currentTimeMillis() + u.get("vip_expiry_days").getAsLong() * DAY);
            }
            users.put(u.get("user_id").getAsString(), u);
        }
        parcels = seed.getAsJsonArray("parcels").deepCopy();
        goods = seed.getAsJsonArray("goods").deepCopy();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 at port (0: a free one) with the seed data file. */
    public static BackendStandIn start(int port, String dataFile) throws IOException {
        return new BackendStandIn(port, dataFile);
    }

    public static BackendStandIn start() throws IOException {
        return start(0, DEFAULT_DATA);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- test hooks ----

    /** The SMS code last sent to phone (what the user would read on the phone). */
    public synchronized String lastSmsCode(String areaCode, String phone) {
        return smsCodes.get(areaCode + phone);
    }

    /** Marks a VIP order paid, as the payment provider would, and grants its months (0: permanent). */
    public synchronized void markPaid(String outTradeNo) {
        JsonObject order = orders.get(outTradeNo);
        if (order == null || order.get("paid").getAsBoolean()) {
            return;
        }
        order.addProperty("paid", true);
        JsonObject user = users.get(order.get("user_id").getAsString());
        if (user != null) {
            int months = order.get("months").getAsInt();
            if (months <= 0) {
                user.addProperty("permanent_vip", true);
            } else {
                extendVip(user, months * 31L * DAY);
            }
        }
    }

    /** The next request answers with this HTTP status (a server fault). */
    public synchronized void failNextRequest(int httpStatus) {
        failNext = httpStatus;
    }

    public synchronized long points(String userId) {
        JsonObject u = users.get(userId);
        return u == null ? -1 : u.get("points").getAsLong();
    }

    public synchronized boolean hasUser(String userId) {
        return users.containsKey(userId);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            Object answer;
            synchronized (this) {
                if (failNext != 0) {
                    int status = failNext;
                    failNext = 0;
                    send(ex, status, "text/plain", ("stand-in fault " + status).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (r.path.startsWith("files/") && r.method.equals("GET")) {
                    byte[] body = files.get(r.path.substring("files/".length()));
                    if (body == null) {
                        send(ex, 404, "text/plain", new byte[0]);
                    } else {
                        send(ex, 200, "application/octet-stream", body);
                    }
                    return;
                }
                answer = route(r);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", ("no endpoint " + r.method + " /" + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(Request r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET app/params": return appParams(r.header("package"));
            case "GET app/params/other": return appParams(r.param("package_name"));
            case "GET app/packages": return packages();
            case "GET app/market_url": return ok(seed.get("market_url").getAsString() + "?package=" + r.header("package"));
            case "POST sms/send": return sendSms(r);
            case "POST user/login": return login(r);
            case "GET user/info": return withUser(r, u -> ok(userJson(u)));
            case "POST user/avatar": return withUser(r, u -> avatar(r, u));
            case "POST user/delete": return withUser(r, this::deleteUser);
            case "GET integral/total": return withUser(r, u -> ok(total(u)));
            case "GET integral/history": return withUser(r, u -> integralHistory(r, u));
            case "POST integral/cost": return withUser(r, u -> costIntegral(r, u));
            case "POST vip/exchange": return withUser(r, u -> exchangeVip(r, u));
            case "POST vip/one_day": return withUser(r, this::claimOneDay);
            case "GET vip/one_day": return withUser(r, this::oneDay);
            case "POST vip/order": return withUser(r, u -> createOrder(r, u));
            case "GET vip/order": return withUser(r, u -> queryOrder(r, u));
            case "GET weather/daily": return ok(weather(r));
            case "GET weather/live_index": return liveIndex(r);
            case "GET currency/rates": return rates(r);
            case "GET express": return express(r);
            case "POST feedback": return withUser(r, u -> addFeedback(r, u));
            case "GET feedback/list": return withUser(r, u -> ok(ofUser(feedback, u)));
            case "POST feedback/delete": return withUser(r, u -> removeOwn(feedback, u, r.longParam("id")));
            case "POST file/upload": return upload(r);
            case "POST file/delete": return files.remove(r.param("key")) != null ? ok(null) : fail(404, "No such file");
            case "GET file/domain": return ok(baseUrl() + "files/");
            case "GET goods/list": return ok(goods);
            case "POST goods/exchange": return withUser(r, u -> exchangeGoods(r, u));
            case "GET goods/orders": return withUser(r, u -> ok(ofUser(goodsOrders, u)));
            case "GET receipt/list": return withUser(r, u -> ok(ofUser(receipts, u)));
            case "POST receipt/add": return withUser(r, u -> addReceipt(r, u));
            case "POST receipt/delete": return withUser(r, u -> removeOwn(receipts, u, r.longParam("id")));
            case "GET withdraw/check": return withUser(r, this::withdrawCheck);
            case "POST withdraw/bind": return withUser(r, u -> bindWithdraw(r, u));
            case "POST withdraw": return withUser(r, u -> withdraw(r, u));
            case "GET withdraw/history": return withUser(r, u -> ok(ofUser(withdraws, u)));
            case "POST wechat/login": return wechatLogin(r);
            case "POST wechat/bind": return wechatBind(r);
            case "GET contact": return ok(seed.get("contact"));
            case "GET market/apps": return marketApps(r);
            default: return null;
        }
    }

    // ---- answers ----

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return answer(200, "ok", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return answer(code, msg, null);
    }

    private interface UserCall {
        Object call(JsonObject user);
    }

    private Object withUser(Request r, UserCall call) {
        String userId = tokens.get(r.header("token"));
        JsonObject user = userId == null ? null : users.get(userId);
        if (user == null) {
            return fail(401, "Please log in first");
        }
        return call.call(user);
    }

    private JsonObject findApp(String pkg) {
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            if (e.getAsJsonObject().get("package_name").getAsString().equals(pkg)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object appParams(String pkg) {
        JsonObject app = findApp(pkg);
        return app == null ? fail(404, "Unknown app " + pkg) : ok(app);
    }

    private Object packages() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject p = new JsonObject();
            p.add("package_name", e.getAsJsonObject().get("package_name"));
            p.add("name", e.getAsJsonObject().get("name"));
            list.add(p);
        }
        return ok(list);
    }

    private Object marketApps(Request r) {
        String keyword = r.param("keyword").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("package_name").getAsString().equals(r.header("package"))) {
                continue;
            }
            String text = (app.get("name").getAsString() + " " + app.get("app_desc").getAsString() + " "
                    + app.get("package_name").getAsString()).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || text.contains(keyword)) {
                found.add(app);
            }
        }
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        return ok(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
    }

    private Object sendSms(Request r) {
        String phone = r.param("phone");
        if (!phone.matches("\\d{5,15}")) {
            return fail(400, "Invalid phone number");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(r.param("area_code") + phone, code);
        return ok(null);
    }

    private boolean checkSms(String areaCode, String phone, String code) {
        String sent = smsCodes.get(areaCode + phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(areaCode + phone);
        return true;
    }

    private JsonObject userByPhone(String areaCode, String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("phone_number").getAsString().equals(phone) && u.get("area_code").getAsString().equals(areaCode)) {
                return u;
            }
        }
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "u" + ids.incrementAndGet());
        u.addProperty("phone_number", phone);
        u.addProperty("area_code", areaCode);
        u.addProperty("nickname", "");
        u.addProperty("points", 0);
        u.addProperty("vip_expiry", 0);
        u.addProperty("permanent_vip", false);
        users.put(u.get("user_id").getAsString(), u);
        return u;
    }

    private String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("user_id").getAsString());
        return token;
    }

    private Object login(Request r) {
        String area = r.param("area_code");
        String phone = r.param("phone");
        if (!checkSms(area, phone, r.param("code"))) {
            return fail(400, "Wrong or expired SMS code");
        }
        JsonObject user = userByPhone(area, phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", issueToken(user));
        data.put("user", userJson(user));
        return ok(data);
    }

    private static boolean isVip(JsonObject u) {
        return u.get("permanent_vip").getAsBoolean() || u.get("vip_expiry").getAsLong() > System.currentTimeMillis();
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(time));
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject j = new JsonObject();
        j.add("user_id", u.get("user_id"));
        j.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
        j.add("nickname", u.get("nickname"));
        j.add("phone_number", u.get("phone_number"));
        j.add("area_code", u.get("area_code"));
        boolean permanent = u.get("permanent_vip").getAsBoolean();
        long expiry = u.get("vip_expiry").getAsLong();
        j.addProperty("isVip", isVip(u));
        j.addProperty("isPermanentVIP", permanent);
        j.addProperty("vip_expiry_time", expiry > 0 ? date(expiry) : "");
        j.addProperty("type", permanent ? 2 : isVip(u) ? 1 : 0);
        j.addProperty("vipStatusMessage", permanent ? "Permanent VIP"
                : isVip(u) ? "VIP until " + date(expiry) : "Not a VIP yet");
        return j;
    }

    private Object avatar(Request r, JsonObject u) {
        Request.Part file = r.part("file");
        if (file == null) {
            return fail(400, "No file");
        }
        String key = "avatar/" + u.get("user_id").getAsString() + "/" + ids.incrementAndGet();
        files.put(key, file.body);
        u.addProperty("avatar", baseUrl() + "files/" + key);
        return ok(userJson(u));
    }

    private Object deleteUser(JsonObject u) {
        String id = u.get("user_id").getAsString();
        users.remove(id);
        tokens.values().removeIf(id::equals);
        wechatBindings.values().removeIf(id::equals);
        return ok(null);
    }

    private static JsonObject total(JsonObject u) {
        JsonObject t = new JsonObject();
        t.add("total_fraction", u.get("points"));
        return t;
    }

    private void changePoints(JsonObject u, long delta, String subject, String appName) {
        long total = u.get("points").getAsLong() + delta;
        u.addProperty("points", total);
        JsonObject h = new JsonObject();
        h.addProperty("id", ids.incrementAndGet());
        h.add("user_id", u.get("user_id"));
        h.addProperty("app_name", appName);
        h.addProperty("subject", subject);
        h.addProperty("operation", delta >= 0 ? 1 : 2);
        h.addProperty("fraction", Math.abs(delta));
        h.addProperty("total_fraction", total);
        h.addProperty("created_time", System.currentTimeMillis());
        history.add(h);
    }

    private Object costIntegral(Request r, JsonObject u) {
        long cost = r.longParam("integral");
        if (cost <= 0 || u.get("points").getAsLong() < cost) {
            return fail(400, "Not enough points: " + cost + " needed");
        }
        changePoints(u, -cost, r.param("subject"), "Unlock");
        return ok(total(u));
    }

    private Object integralHistory(Request r, JsonObject u) {
        List<JsonObject> own = ofUser(history, u);
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(own.size(), (page - 1) * 20);
        return ok(own.subList(from, Math.min(own.size(), from + 20)));
    }

    private static void extendVip(JsonObject u, long millis) {
        long from = Math.max(System.currentTimeMillis(), u.get("vip_expiry").getAsLong());
        u.addProperty("vip_expiry", from + millis);
    }

    private Object exchangeVip(Request r, JsonObject u) {
        int level = r.intParam("level", -1);
        for (JsonElement e : seed.getAsJsonArray("vip_exchange")) {
            JsonObject option = e.getAsJsonObject();
            if (option.get("level").getAsInt() != level) {
                continue;
            }
            long cost = option.get("points").getAsLong();
            if (u.get("points").getAsLong() < cost) {
                return fail(400, "Not enough points: " + cost + " needed");
            }
            changePoints(u, -cost, r.param("subject"), r.param("app_name"));
            if (option.get("months").getAsInt() <= 0) {
                u.addProperty("permanent_vip", true);
            } else {
                extendVip(u, option.get("months").getAsInt() * 31L * DAY);
            }
            return ok(userJson(u));
        }
        return fail(400, "Unknown VIP level " + level);
    }

    private Object claimOneDay(JsonObject u) {
        String id = u.get("user_id").getAsString();
        if (oneDayClaims.containsKey(id)) {
            return fail(400, "The free day was already claimed");
        }
        oneDayClaims.put(id, System.currentTimeMillis());
        extendVip(u, DAY);
        return ok(null);
    }

    private Object oneDay(JsonObject u) {
        Long time = oneDayClaims.get(u.get("user_id").getAsString());
        if (time == null) {
            return ok(null);
        }
        JsonObject claim = new JsonObject();
        claim.add("user_id", u.get("user_id"));
        claim.addProperty("created_time", time);
        return ok(claim);
    }

    private Object createOrder(Request r, JsonObject u) {
        double price = r.doubleParam("price");
        if (price <= 0) {
            return fail(400, "Invalid price");
        }
        String no = "VIP" + ids.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", no);
        order.addProperty("courseSkuCode", baseUrl() + "pay/" + no + "?type=" + r.param("pay_type"));
        order.addProperty("price", price);
        order.addProperty("paid", false);
        order.add("user_id", u.get("user_id"));
        int plan = r.intParam("priv_auth_id", 0);   // plan code: 1 one month, 2 three months, 3 one year, 4 lifetime
        if (plan < 1 || plan > 4) {
            return fail(400, "Invalid plan");
        }
        order.addProperty("months", new int[] {1, 3, 12, 0}[plan - 1]);
        orders.put(no, order);
        return ok(orderJson(order));
    }

    private Object queryOrder(Request r, JsonObject u) {
        JsonObject order = orders.get(r.param("out_trade_no"));
        if (order == null || !order.get("user_id").equals(u.get("user_id"))) {
            return fail(404, "No such order");
        }
        return ok(orderJson(order));
    }

    private static JsonObject orderJson(JsonObject order) {
        JsonObject j = new JsonObject();
        j.add("out_trade_no", order.get("out_trade_no"));
        j.add("courseSkuCode", order.get("courseSkuCode"));
        j.add("price", order.get("price"));
        j.add("paid", order.get("paid"));
        return j;
    }

    private JsonObject nearestPlace(Request r) {
        JsonArray places = seed.getAsJsonArray("weather");
        JsonObject best = places.get(0).getAsJsonObject();
        if (r.param("lat").isEmpty() || r.param("lng").isEmpty()) {
            return best;
        }
        double lat = r.doubleParam("lat");
        double lng = r.doubleParam("lng");
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double d = Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    private JsonObject weather(Request r) {
        JsonObject p = nearestPlace(r);
        int day = p.get("tem_day").getAsInt();
        int night = p.get("tem_night").getAsInt();
        JsonObject w = new JsonObject();
        w.add("city", p.get("city"));
        w.add("wea", p.get("wea"));
        w.addProperty("tem", String.valueOf((day + night) / 2));
        w.addProperty("tem_day", String.valueOf(day));
        w.addProperty("tem_night", String.valueOf(night));
        w.add("win", p.get("win"));
        w.add("win_speed", p.get("win_speed"));
        w.add("win_meter", p.get("win_meter"));
        w.add("air", p.get("air"));
        w.addProperty("update_time", date(System.currentTimeMillis()));
        return w;
    }

    private Object liveIndex(Request r) {
        JsonObject p = nearestPlace(r);
        int day = p.get("tem_day").getAsInt();
        String wea = p.get("wea").getAsString().toLowerCase(Locale.ROOT);
        boolean rain = wea.contains("rain") || wea.contains("snow");
        JsonArray list = new JsonArray();
        list.add(index("Clothing", day < 10 ? "Cold" : day < 20 ? "Cool" : day < 28 ? "Warm" : "Hot",
                day < 10 ? "Wear a coat" : day < 20 ? "Wear a jacket" : "Light clothes"));
        list.add(index("Sport", rain ? "Not suitable" : "Suitable", rain ? "Exercise indoors" : "Good for outdoor sport"));
        list.add(index("UV", wea.contains("sun") ? "Strong" : "Weak", wea.contains("sun") ? "Use sunscreen" : "No protection needed"));
        return ok(list);
    }

    private static JsonObject index(String name, String level, String desc) {
        JsonObject j = new JsonObject();
        j.addProperty("name", name);
        j.addProperty("level", level);
        j.addProperty("desc", desc);
        return j;
    }

    private Object rates(Request r) {
        String base = r.param("base").isEmpty() ? "CNY" : r.param("base");
        double basePerCny = -1;
        for (JsonElement e : seed.getAsJsonArray("currency")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(base)) {
                basePerCny = e.getAsJsonObject().get("per_cny").getAsDouble();
            }
        }
        if (basePerCny <= 0) {
            return fail(400, "Unknown currency " + base);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("currency")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject j = new JsonObject();
            j.add("code", c.get("code"));
            j.add("name", c.get("name"));
            j.addProperty("rate", c.get("per_cny").getAsDouble() / basePerCny);
            list.add(j);
        }
        return ok(list);
    }

    private Object express(Request r) {
        for (JsonElement e : parcels) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("shipper_code").getAsString().equals(r.param("shipper_code"))
                    && p.get("logistic_code").getAsString().equals(r.param("logistic_code"))) {
                JsonArray traces = new JsonArray();
                JsonArray seeded = p.getAsJsonArray("traces");
                for (int i = seeded.size() - 1; i >= 0; i--) {
                    traces.add(seeded.get(i));
                }
                JsonObject x = new JsonObject();
                x.addProperty("returnCode", 200);
                x.addProperty("message", "ok");
                x.add("status", p.get("status"));
                x.add("data", traces);
                return ok(x);
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("returnCode", 500);
        none.addProperty("message", "No trace for " + r.param("logistic_code"));
        none.addProperty("status", 0);
        none.add("data", new JsonArray());
        return ok(none);
    }

    private List<JsonObject> ofUser(List<JsonObject> list, JsonObject u) {
        List<JsonObject> own = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get("user_id").equals(u.get("user_id"))) {
                own.add(list.get(i));
            }
        }
        return own;
    }

    private Object removeOwn(List<JsonObject> list, JsonObject u, long id) {
        boolean removed = list.removeIf(j -> j.get("id").getAsLong() == id && j.get("user_id").equals(u.get("user_id")));
        return removed ? ok(null) : fail(404, "Not found");
    }

    private Object addFeedback(Request r, JsonObject u) {
        String content = r.param("content").trim();
        JsonArray sent = r.param("files").isEmpty() ? new JsonArray() : JsonParser.parseString(r.param("files")).getAsJsonArray();
        if (content.isEmpty() && sent.size() == 0) {
            return fail(400, "Feedback is empty");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject f = new JsonObject();
            f.addProperty("isVideo", e.getAsJsonObject().get("isVideo").getAsBoolean() ? 1 : 0);
            f.add("qiniuKey", e.getAsJsonObject().get("qiniuKey"));
            list.add(f);
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", ids.incrementAndGet());
        f.add("user_id", u.get("user_id"));
        f.addProperty("type", r.param("type"));
        f.addProperty("content", content);
        f.add("files", list);
        f.addProperty("reply", "");
        f.addProperty("created_time", System.currentTimeMillis());
        feedback.add(f);
        return ok(null);
    }

    private Object upload(Request r) {
        Request.Part key = r.part("key");
        Request.Part file = r.part("file");
        if (key == null || file == null) {
            return fail(400, "key and file are needed");
        }
        String k = new String(key.body, StandardCharsets.UTF_8);
        files.put(k, file.body);
        JsonObject j = new JsonObject();
        j.addProperty("key", k);
        j.addProperty("url", baseUrl() + "files/" + k);
        return ok(j);
    }

    private Object exchangeGoods(Request r, JsonObject u) {
        long subId = r.longParam("sub_goods_id");
        int count = r.intParam("count", 1);
        if (count <= 0) {
            return fail(400, "Invalid count");
        }
        JsonObject receipt = null;
        for (JsonObject x : receipts) {
            if (x.get("id").getAsLong() == r.longParam("receipt_id") && x.get("user_id").equals(u.get("user_id"))) {
                receipt = x;
            }
        }
        if (receipt == null) {
            return fail(400, "Choose a delivery address");
        }
        for (JsonElement g : goods) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("sub_goods")) {
                JsonObject sub = s.getAsJsonObject();
                if (sub.get("id").getAsLong() != subId) {
                    continue;
                }
                if (sub.get("stock").getAsInt() < count) {
                    return fail(400, "Out of stock");
                }
                JsonObject gj = g.getAsJsonObject();
                // The price the app shows (its RewardCalculator): lowest_price in thousands, plus platform_fee percent when draw_square is 1.
                float price = gj.get("lowest_price").getAsFloat() * count * 1000;
                long cost = gj.get("draw_square").getAsInt() == 1 ? (long) (price * (gj.get("platform_fee").getAsInt() + 100)) / 100 : (long) price;
                if (u.get("points").getAsLong() < cost) {
                    return fail(400, "Not enough points: " + cost + " needed");
                }
                String name = gj.get("name").getAsString();
                changePoints(u, -cost, name, "Gift exchange");
                sub.addProperty("stock", sub.get("stock").getAsInt() - count);
                gj.addProperty("buy_count", gj.get("buy_count").getAsInt() + count);
                long id = ids.incrementAndGet();
                String tracking = "SF" + (2000000000L + id);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.add("user_id", u.get("user_id"));
                o.addProperty("out_trade_no", "GO" + id);
                o.addProperty("name", name);
                o.add("sub_name", sub.get("name"));
                o.addProperty("goods_icon_key", gj.get("publicity_map").getAsString().split("\\|")[0]);
                o.addProperty("count", count);
                o.addProperty("deal_integral", cost);
                o.addProperty("status", 2);
                o.addProperty("courier_company", "SF Express");
                o.addProperty("courier_company_code", "SF");
                o.addProperty("tracking_number", tracking);
                o.addProperty("receipt_address", receipt.get("name").getAsString() + " " + receipt.get("phone").getAsString()
                        + " " + receipt.get("province_city_district").getAsString() + " " + receipt.get("address").getAsString());
                goodsOrders.add(o);
                JsonObject parcel = new JsonObject();
                parcel.addProperty("shipper_code", "SF");
                parcel.addProperty("logistic_code", tracking);
                parcel.addProperty("status", 1);
                JsonArray traces = new JsonArray();
                traces.add(index2(date(System.currentTimeMillis()), "Order received, waiting for pickup"));
                parcel.add("traces", traces);
                parcels.add(parcel);
                return ok(o);
            }
        }
        return fail(404, "No such gift");
    }

    private static JsonObject index2(String time, String context) {
        JsonObject j = new JsonObject();
        j.addProperty("time", time);
        j.addProperty("context", context);
        return j;
    }

    private Object addReceipt(Request r, JsonObject u) {
        if (r.param("name").trim().isEmpty() || !r.param("phone").matches("\\d{5,15}") || r.param("address").trim().isEmpty()) {
            return fail(400, "Name, phone and address are needed");
        }
        boolean first = ofUser(receipts, u).isEmpty();
        boolean check = first || r.intParam("check", 0) == 1;
        if (check) {
            for (JsonObject x : ofUser(receipts, u)) {
                x.addProperty("check", 0);
            }
        }
        JsonObject x = new JsonObject();
        x.addProperty("id", ids.incrementAndGet());
        x.add("user_id", u.get("user_id"));
        x.addProperty("name", r.param("name").trim());
        x.addProperty("phone", r.param("phone"));
        x.addProperty("province_city_district", r.param("province_city_district"));
        x.addProperty("address", r.param("address").trim());
        x.addProperty("check", check ? 1 : 0);
        receipts.add(x);
        return ok(x);
    }

    private JsonObject method(int id) {
        for (JsonElement e : seed.getAsJsonArray("withdraw_methods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object withdrawCheck(JsonObject u) {
        JsonObject j = new JsonObject();
        JsonObject account = withdrawAccounts.get(u.get("user_id").getAsString());
        j.add("accounts", account);
        j.add("methods", seed.getAsJsonArray("withdraw_methods"));
        return ok(j);
    }

    private Object bindWithdraw(Request r, JsonObject u) {
        JsonObject m = method(r.intParam("method_id", -1));
        if (m == null) {
            return fail(400, "Unknown withdraw method");
        }
        if (r.param("account").trim().isEmpty() || r.param("name").trim().isEmpty()) {
            return fail(400, "Account and name are needed");
        }
        JsonObject a = new JsonObject();
        a.addProperty("account", r.param("account").trim());
        a.addProperty("name", r.param("name").trim());
        a.add("method_id", m.get("id"));
        withdrawAccounts.put(u.get("user_id").getAsString(), a);
        return ok(null);
    }

    private Object withdraw(Request r, JsonObject u) {
        JsonObject account = withdrawAccounts.get(u.get("user_id").getAsString());
        if (account == null) {
            return fail(400, "Bind a withdraw account first");
        }
        JsonObject m = method(account.get("method_id").getAsInt());
        double amount = r.doubleParam("amount");
        if (amount < m.get("min_amount").getAsDouble()) {
            return fail(400, "The smallest withdraw is " + m.get("min_amount").getAsString());
        }
        long needed = Math.round(amount * m.get("rate").getAsLong());
        if (u.get("points").getAsLong() < needed) {
            return fail(400, "Not enough points: " + needed + " needed");
        }
        changePoints(u, -needed, "Withdraw to " + m.get("name").getAsString(), "Withdraw");
        JsonObject w = new JsonObject();
        w.addProperty("id", ids.incrementAndGet());
        w.add("user_id", u.get("user_id"));
        w.addProperty("amount", amount);
        w.addProperty("integral", needed);
        w.add("account", account.get("account"));
        w.addProperty("status", "1");
        w.addProperty("created_time", System.currentTimeMillis());
        withdraws.add(w);
        return ok(total(u));
    }

    private JsonObject thirdParty(String openid, String token) {
        JsonObject j = new JsonObject();
        j.addProperty("openid", openid);
        j.addProperty("nickname", "WeChat " + openid.substring(Math.max(0, openid.length() - 4)));
        j.addProperty("avatar", "");
        j.addProperty("token", token);
        return j;
    }

    private Object wechatLogin(Request r) {
        String code = r.param("code");
        if (code.isEmpty()) {
            return fail(400, "No WeChat code");
        }
        String openid = "wx" + Integer.toHexString(code.hashCode());
        String userId = wechatBindings.get(openid);
        JsonObject user = userId == null ? null : users.get(userId);
        return ok(thirdParty(openid, user == null ? "" : issueToken(user)));
    }

    private Object wechatBind(Request r) {
        String phone = r.param("phone");
        if (!checkSms("86", phone, r.param("code"))) {
            return fail(400, "Wrong or expired SMS code");
        }
        JsonObject user = userByPhone("86", phone);
        wechatBindings.put(r.param("openid"), user.get("user_id").getAsString());
        return ok(thirdParty(r.param("openid"), issueToken(user)));
    }

    // ---- requests ----

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final HttpExchange ex;

        static final class Part {
            byte[] body;
        }

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length + 2;               // after "\r\n"
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int nameAt = headers.indexOf("name=\"");
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                Part part = new Part();
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2;                                // before "\r\n"
                part.body = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                parts.put(name, part);
                pos = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        Part part(String name) {
            return parts.get(name);
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        long longParam(String name) {
            try {
                return Long.parseLong(param(name).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        double doubleParam(String name) {
            try {
                return Double.parseDouble(param(name).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    /** Start command: java backend.BackendStandIn [port [data file]]; prints the base URL and runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn s = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println(s.baseUrl());
    }
}
