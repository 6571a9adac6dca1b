// The stand-in for the app's backend: answers every call of the app's ApiService from in-memory state
// seeded from backend/data.json. Replies are {code, msg, data}: "000000" success, "001009" a missing,
// unknown or logged-out token, another code with a message for each refusal.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final String OK = "000000";
    private static final Gson GSON = new Gson();
    private static final String[] STORE_TEXT = {"storeName", "storeRegionCode", "storeAddress", "storeTypeCode",
            "storePerson", "storePersonName", "storePhone", "storeStartDate", "storeEndDate", "storePriceType", "isChain"};
    private static final String[] STORE_INT = {"storePrice", "storeMaxPrice", "storeExpense"};
    private static final String[] DEVICE_TEXT = {"deployDateStr", "sumRelPay", "yesterdayRelPay", "todayRelPay"};
    private static final String[] DEVICE_INT = {"sumRefund", "successOrder", "todaySuccessOrder", "yesterdaySuccessOrder", "yesterdayRefund"};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path files;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>(), stores = new ArrayList<>(),
            devices = new ArrayList<>(), approvals = new ArrayList<>();
    // code -> name, for the stored region, store type and contact type codes
    private final Map<String, String> areaNames = new HashMap<>(), typeNames = new HashMap<>(), personNames = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    private int fileCount;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (String list : new String[]{"users", "stores", "devices", "approvals"}) {
            List<JsonObject> target = list.equals("users") ? users : list.equals("stores") ? stores
                    : list.equals("devices") ? devices : approvals;
            for (JsonElement e : seed.getAsJsonArray(list)) target.add(e.getAsJsonObject());
        }
        for (JsonObject d : devices) {
            for (String k : DEVICE_TEXT) if (!d.has(k)) d.addProperty(k, k.equals("deployDateStr") ? "" : "0");
            for (String k : DEVICE_INT) if (!d.has(k)) d.addProperty(k, 0);
        }
        names(seed.getAsJsonArray("areas"), areaNames);
        names(seed.getAsJsonObject("dicts").getAsJsonArray("10"), typeNames);
        names(seed.getAsJsonObject("dicts").getAsJsonArray("14"), personNames);
        files = Files.createTempDirectory("backend-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last login code "sent" to the phone (the SMS inbox of tests), or null. */
    public synchronized String sentCode(String phone) {
        return lastCodes.get(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getPort() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            JsonObject reply;
            synchronized (this) {
                reply = route(ex, path, q, body);
            }
            if (reply == null) {
                status = 404;
                reply = reply("000404", "接口不存在", null);
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(reply("999999", "服务器错误", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        // calls that need no token
        switch (path) {
            case "/app/version/newest": {
                JsonObject data = new JsonObject();
                data.addProperty("newVersion", System.getProperty("backend.newVersion", "1"));
                data.addProperty("downloadUrl", System.getProperty("backend.downloadUrl", "https://www.shop.example/download/app.apk"));
                return ok(data);
            }
            case "/app/login/password": {
                JsonObject j = json(body);
                JsonObject user = user(str(j, "phoneNum"));
                if (user == null || !str(user, "password").equals(str(j, "password"))) {
                    return reply("001001", "手机号或密码错误", null);
                }
                return login(user);
            }
            case "/app/login/vercode": {
                String phone = q.getOrDefault("phone", "");
                if (user(phone) == null) return reply("001003", "该手机号未注册", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                lastCodes.put(phone, code);
                System.out.println("短信 " + phone + ": " + code);
                return ok(null);
            }
            case "/app/login/code": {
                JsonObject j = json(body);
                JsonObject user = user(str(j, "phoneNum"));
                if (user == null) return reply("001003", "该手机号未注册", null);
                if (!useCode(str(j, "phoneNum"), str(j, "code"))) return reply("001002", "验证码错误或已失效", null);
                return login(user);
            }
            case "/app/password/reset": {
                JsonObject j = json(body);
                JsonObject user = user(str(j, "phoneNum"));
                if (user == null) return reply("001003", "该手机号未注册", null);
                if (str(j, "password").isEmpty()) return reply("001004", "密码不能为空", null);
                if (!useCode(str(j, "phoneNum"), str(j, "code"))) return reply("001002", "验证码错误或已失效", null);
                user.addProperty("password", str(j, "password"));
                return ok(null);
            }
            default:
        }
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) return reply("001009", "登录已过期，请重新登录", null);

        if (path.startsWith("/app/dict/")) {
            String id = path.substring("/app/dict/".length());
            JsonArray dicts = seed.getAsJsonObject("dicts").getAsJsonArray(id);
            if (dicts == null) return reply("004001", "字典不存在", null);
            JsonObject type = new JsonObject();
            type.addProperty("dictTypeId", id);
            type.add("dicts", dicts);
            JsonArray data = new JsonArray();
            data.add(type);
            return ok(data);
        }
        switch (path) {
            case "/app/logout":
                tokens.remove(token);
                return ok(null);
            case "/app/dept/tree":
                return ok(seed.get("depts"));
            case "/app/store/save":
                return saveStore(multipart(contentType, body), user);
            case "/app/store/list": {
                List<JsonObject> rows = new ArrayList<>();
                String kw = q.getOrDefault("keyword", "");
                // the user's own, newest first; child stores are listed under their chain store
                for (int i = stores.size() - 1; i >= 0; i--) {
                    JsonObject s = stores.get(i);
                    List<String> region = codes(str(s, "storeRegionCode"));
                    if (!str(s, "parentStoreId").isEmpty() || !mine(s, user)
                            || !kw.isEmpty() && !str(s, "storeName").contains(kw) && !str(s, "storeAddress").contains(kw)
                            || !matches(region, q.get("provinceId")) || !matches(region, q.get("cityId"))
                            || !matches(region, q.get("districtId"))) continue;
                    rows.add(storeRow(s));
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", rows.size());
                data.add("list", GSON.toJsonTree(page(rows, q.get("page"), q.get("pageSize"))));
                return ok(data);
            }
            case "/app/store/children": {
                String parent = q.getOrDefault("parentStoreId", "");
                if (store(parent) == null || !mine(store(parent), user)) return reply("002001", "门店不存在", null);
                JsonArray data = new JsonArray();
                for (JsonObject s : stores) if (str(s, "parentStoreId").equals(parent) && mine(s, user)) data.add(storeRow(s));
                return ok(data);
            }
            case "/app/device/deployed": {
                JsonObject store = store(q.getOrDefault("shopCode", ""));
                if (store == null) return reply("002001", "门店不存在", null);
                String type = q.getOrDefault("machineType", ""), state = q.getOrDefault("state", ""),
                        value = "deviceId".equals(q.get("type")) ? q.getOrDefault("typeValue", "") : "";
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject d : devices) {
                    if (str(d, "storeId").equals(str(store, "storeId"))
                            && (type.isEmpty() || str(d, "deviceType").equals(type))
                            && (state.isEmpty() || str(d, "state").equals(state))
                            && str(d, "deviceId").contains(value)) rows.add(d);
                }
                JsonObject item = new JsonObject();
                item.addProperty("storeId", str(store, "storeId"));
                item.addProperty("storeName", str(store, "storeName"));
                item.add("installedDeviceListVos", GSON.toJsonTree(page(rows, q.get("page"), "10")));
                JsonArray list = new JsonArray();
                list.add(item);
                JsonObject data = new JsonObject();
                data.addProperty("total", rows.size());
                data.add("list", list);
                return ok(data);
            }
            case "/app/device/relevance": {
                String code = q.getOrDefault("deviceCode", ""), type = q.getOrDefault("type", "");
                JsonArray data = new JsonArray();
                for (JsonObject d : devices) {
                    if (str(d, "deviceId").contains(code) && (type.isEmpty() || str(d, "deviceType").equals(type))) {
                        data.add(deviceRow(d));
                    }
                }
                return ok(data);
            }
            case "/app/device/relation": {
                JsonObject j = json(body);
                JsonObject store = store(str(j, "storeId"));
                if (store == null) return reply("002001", "门店不存在", null);
                JsonArray ids = j.has("deviceIds") && j.get("deviceIds").isJsonArray() ? j.getAsJsonArray("deviceIds") : new JsonArray();
                if (ids.size() == 0) return reply("003002", "请选择设备", null);
                List<JsonObject> chosen = new ArrayList<>();
                for (JsonElement id : ids) {
                    JsonObject d = device(id.getAsString());
                    if (d == null) return reply("003001", "设备不存在：" + id.getAsString(), null);
                    chosen.add(d);
                }
                for (JsonObject d : chosen) {
                    d.addProperty("storeId", str(store, "storeId"));
                    d.addProperty("deployDateStr", LocalDate.now().toString());
                }
                return ok(null);
            }
            case "/app/device/detail": {
                JsonObject d = device(q.getOrDefault("did", ""));
                if (d == null) return reply("003001", "设备不存在", null);
                return ok(deviceRow(d));
            }
            case "/app/approval/untreated": {
                int initiate = 0, review = 0;
                for (JsonObject a : approvals) {
                    if (!str(a, "state").equals("0")) continue;
                    if (str(a, "initiatorId").equals(str(user, "bdId"))) initiate++;
                    if (str(a, "reviewerId").equals(str(user, "bdId"))) review++;
                }
                JsonObject data = new JsonObject();
                data.addProperty("initiateCount", initiate);
                data.addProperty("reviewCount", review);
                return ok(data);
            }
            case "/app/file/upload": {
                for (Part p : multipart(contentType, body)) {
                    if (p.filename != null) {
                        String host = ex.getRequestHeaders().getFirst("Host");
                        return ok("http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/" + saveFile(p));
                    }
                }
                return reply("005001", "未收到文件", null);
            }
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject bd = new JsonObject();
        bd.add("bdId", user.get("bdId"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("phone", str(user, "phone"));
        data.addProperty("name", str(user, "name"));
        data.add("bdInfo", bd);
        return ok(data);
    }

    private boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    /** Creates a store of the user (empty storeId, replies the new id) or updates the store with the id. */
    private JsonObject saveStore(List<Part> parts, JsonObject user) throws IOException {
        Map<String, String> f = new HashMap<>();
        Part file = null;
        for (Part p : parts) {
            if (p.filename != null) file = p;
            else f.put(p.name, new String(p.data, StandardCharsets.UTF_8));
        }
        String id = f.getOrDefault("storeId", "");
        JsonObject s;
        if (id.isEmpty()) {
            int max = 1000;
            for (JsonObject o : stores) max = Math.max(max, Integer.parseInt(str(o, "storeId")));
            id = String.valueOf(max + 1);
            s = new JsonObject();
            s.addProperty("storeId", id);
            s.add("bdId", user.get("bdId"));
            s.addProperty("parentStoreId", "");
            s.addProperty("storeImage", "");
            stores.add(s);
        } else {
            s = store(id);
            if (s == null) return reply("002001", "门店不存在", null);
        }
        for (String k : STORE_TEXT) if (f.containsKey(k)) s.addProperty(k, f.get(k));
        for (String k : STORE_INT) if (f.containsKey(k)) s.addProperty(k, (int) Math.round(number(f.get(k))));
        if (f.containsKey("storeLatitude")) s.addProperty("storeLatitude", number(f.get("storeLatitude")));
        if (f.containsKey("storeLongitude")) s.addProperty("storeLongitude", number(f.get("storeLongitude")));
        if (file != null) s.addProperty("storeImage", saveFile(file));
        return ok(id);
    }

    /** A store as the app reads it: names for its codes and its number of child stores. */
    private JsonObject storeRow(JsonObject s) {
        JsonObject row = s.deepCopy();
        row.addProperty("storeRegionStr", joinNames(areaNames, str(s, "storeRegionCode")));
        row.addProperty("storeTypeStr", joinNames(typeNames, str(s, "storeTypeCode")));
        row.addProperty("storePersonStr", personNames.getOrDefault(str(s, "storePerson"), ""));
        int children = 0;
        for (JsonObject o : stores) if (str(o, "parentStoreId").equals(str(s, "storeId"))) children++;
        row.addProperty("childCount", children);
        return row;
    }

    private JsonObject deviceRow(JsonObject d) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"deviceId", "deviceType", "state", "storeId", "deployDateStr"}) row.add(k, d.get(k));
        JsonObject store = store(str(d, "storeId"));
        row.addProperty("storeName", store == null ? "" : str(store, "storeName"));
        return row;
    }

    private JsonObject user(String phone) {
        for (JsonObject u : users) if (str(u, "phone").equals(phone)) return u;
        return null;
    }

    private JsonObject store(String id) {
        for (JsonObject s : stores) if (!id.isEmpty() && str(s, "storeId").equals(id)) return s;
        return null;
    }

    private static boolean mine(JsonObject store, JsonObject user) {
        return str(store, "bdId").equals(str(user, "bdId"));
    }

    private JsonObject device(String id) {
        for (JsonObject d : devices) if (str(d, "deviceId").equals(id)) return d;
        return null;
    }

    /** Keeps an uploaded file; returns its address relative to this server ("files/<name>"). */
    private String saveFile(Part p) throws IOException {
        String name = (++fileCount) + "_" + p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(files.resolve(name), p.data);
        return "files/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = files.resolve(name);
        if (name.contains("/") || name.contains("..") || !Files.isRegularFile(p)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] data = Files.readAllBytes(p);
        String type = URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    // ---- small helpers ----

    private static JsonObject ok(Object data) {
        return reply(OK, "成功", data);
    }

    private static JsonObject reply(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double number(String v) {
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }

    private static JsonObject json(byte[] body) {
        JsonObject o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    /** Codes of a JSON array text such as ["330000","330100","330106"]. */
    private static List<String> codes(String jsonArray) {
        List<String> out = new ArrayList<>();
        if (jsonArray.trim().startsWith("[")) {
            for (JsonElement e : GSON.fromJson(jsonArray, JsonArray.class)) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    private static boolean matches(List<String> region, String code) {
        return code == null || code.isEmpty() || region.contains(code);
    }

    private static String joinNames(Map<String, String> names, String jsonArray) {
        StringBuilder sb = new StringBuilder();
        for (String c : codes(jsonArray)) sb.append(names.getOrDefault(c, ""));
        return sb.toString();
    }

    private static void names(JsonArray tree, Map<String, String> into) {
        if (tree == null) return;
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            into.put(str(o.getAsJsonObject("payload"), "code"), str(o, "title"));
            names(o.getAsJsonArray("children"), into);
        }
    }

    /** Page of rows; page is 1-based, size defaults to 10. */
    private static List<JsonObject> page(List<JsonObject> rows, String page, String size) {
        int p = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        int n = size == null || size.isEmpty() ? 10 : Integer.parseInt(size);
        int from = Math.max(0, (p - 1) * n);
        return from >= rows.size() ? new ArrayList<JsonObject>() : rows.subList(from, Math.min(rows.size(), from + n));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One part of a multipart body (form-data or mixed, as OkHttp's MultipartBody.Builder makes them). */
    private static final class Part {
        String name, filename;
        byte[] data;
    }

    private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)\\bfilename=\"([^\"]*)\"");

    private static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split(Pattern.quote("--" + b.group(1)))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(chunk.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part p = new Part();
            Matcher m = NAME.matcher(head);
            p.name = m.find() ? m.group(1) : "";
            m = FILENAME.matcher(head);
            p.filename = m.find() ? m.group(1) : null;
            p.data = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
        }
        return parts;
    }
}
