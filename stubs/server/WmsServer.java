// Stand-in for the WMS REST server the app talks to (the real one can't be had here): a JDK
// HttpServer on localhost with in-memory tables seeded from seed.json beside this file. It serves
// the endpoints the app calls with their real effect on the stored rows; no canned answers.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WmsServer {
    /** Thrown by a handler: answered with this HTTP status and {code:1, msg}. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    public static class Req {
        public String method, path;
        public final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>(),
                vars = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body;
        public JsonObject user;

        public JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        public String q(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }
    }

    /** An uploaded file: its name and bytes (the multipart part named "file"). */
    public static class Upload {
        public final String name;
        public final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** A handler's answer that is sent as it is, not wrapped in {code, msg, data}. */
    public static class Raw {
        final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open, anyone;
        final Handler handler;

        Route(String method, String path, boolean open, boolean anyone, Handler handler) {
            this.method = method;
            this.open = open;
            this.anyone = anyone;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** The bytes of each uploaded file, by its sys_file id. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private HttpServer http;

    public WmsServer() throws IOException {
        this(new File("stubs/server/seed.json"));
    }

    public WmsServer(File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        reset();
        SystemApi.register(this);
        AftersaleApi.register(this);
        WhseApi.register(this);
        ProductionApi.register(this);
        SysSettingApi.register(this);
        MarketApi.register(this);
    }

    /** Back to the seeded rows, with no sessions or captchas. */
    public synchronized void reset() {
        tables.clear();
        accessTokens.clear();
        refreshTokens.clear();
        captchas.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
            tables.put(e.getKey(), rows);
        }
    }

    /** Starts on a free localhost port. */
    public WmsServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base URL the app's ApiUrls setting is pointed at (with the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, false, handler));
    }

    /** A route that needs no Bearer token (the token endpoint and the captcha). */
    public void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, false, handler));
    }

    /** A route anyone may call, without tenant or token (the URLs of uploaded files, as images load them). */
    public void publicRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, true, handler));
    }

    /**
     * The plain REST routes of one table under path, those of `kinds` the app calls: "page" GET
     * path/page (query fields filter by equality, `current`/`size` page), "list" GET path/list,
     * "get" GET path/{id}, "post" POST path (new id), "put" PUT path (merge by id), "delete" DELETE
     * path (body: array of ids).
     */
    public void crud(String path, String table, String... kinds) {
        List<String> k = java.util.Arrays.asList(kinds);
        if (k.contains("page")) route("GET", path + "/page", req -> page(req, filter(table, req)));
        if (k.contains("list")) route("GET", path + "/list", req -> array(filter(table, req)));
        if (k.contains("get")) route("GET", path + "/{id}", req -> row(table, req.vars.get("id")));
        if (k.contains("post")) route("POST", path, req -> insert(table, req.json().getAsJsonObject()));
        if (k.contains("put")) route("PUT", path, req -> update(table, req.json().getAsJsonObject()));
        if (k.contains("delete")) {
            route("DELETE", path, req -> {
                for (JsonElement id : req.json().getAsJsonArray()) {
                    table(table).remove(row(table, id.getAsString()));
                }
                return true;
            });
        }
    }

    /** The rows whose fields equal the request's query values (paging keys aside). */
    public List<JsonObject> filter(String table, Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            boolean match = true;
            for (Map.Entry<String, String> q : req.query.entrySet()) {
                if (!q.getValue().isEmpty() && !PAGING.contains(q.getKey()) && row.has(q.getKey())
                        && !row.get(q.getKey()).isJsonNull() && !row.get(q.getKey()).getAsString().equals(q.getValue())) {
                    match = false;
                }
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static final List<String> PAGING = java.util.Arrays.asList("current", "size", "total", "page");

    /** One page of rows as the app's Page reads it: records, total, current, size. */
    public JsonObject page(Req req, List<JsonObject> rows) {
        int current = Math.max(1, Integer.parseInt(req.query.getOrDefault("current", "1")));
        String sizeParam = req.query.containsKey("size") ? req.query.get("size") : req.query.getOrDefault("page", "20");
        int size = Integer.parseInt(sizeParam);
        JsonObject page = new JsonObject();
        page.add("records", array(rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size))));
        page.addProperty("total", rows.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    public JsonObject row(String table, String id) {
        JsonObject row = findRow(table, "id", id);
        if (row == null) {
            throw new Fail(400, "记录不存在");
        }
        return row;
    }

    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", newId());
        table(table).add(row);
        return row;
    }

    public JsonObject update(String table, JsonObject changes) {
        JsonObject row = row(table, changes.get("id").getAsString());
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        return row;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** The next number after the highest one of the rows' field that starts with prefix, zero-padded to digits. */
    public String nextNr(String table, String field, String prefix, int digits) {
        long max = 0;
        for (JsonObject row : table(table)) {
            String nr = str(row, field);
            if (nr.startsWith(prefix) && nr.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Long.parseLong(nr.substring(prefix.length())));
            }
        }
        return prefix + String.format("%0" + digits + "d", max + 1);
    }

    /** The multipart part named "file" of the request: its file name (UTF-8) and bytes. */
    public static Upload upload(Req req) {
        String type = req.headers.get("content-type");
        if (type == null || !type.contains("boundary=")) {
            throw new Fail(400, "文件不能为空");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                String fileName = name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
                return new Upload(fileName, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        throw new Fail(400, "文件不能为空");
    }

    /** The captcha last sent to this phone ("areaCode-mobile"), as the SMS would show it. */
    public String sentCaptcha(String phone) {
        return captchas.get(phone);
    }

    void sendCaptcha(String phone) {
        captchas.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    public JsonObject findRow(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** All rows where the field equals the value, as findRow matches. */
    public List<JsonObject> findRows(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject issueTokens(JsonObject user) {
        JsonObject token = new JsonObject();
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", 43199);
        token.addProperty("scope", "server");
        token.addProperty("user_id", user.get("userId").getAsString());
        token.addProperty("username", user.get("username").getAsString());
        return token;
    }

    JsonObject takeRefreshToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.remove(refreshToken);
    }

    /** Decrypts the login password as the app's AesCipher.Encrypt makes it (AES/CFB, key as IV). */
    String decryptPassword(String encrypted) {
        try {
            byte[] key = seed.get("aesKey").getAsString().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The client credentials of a "Basic base64(id:secret)" header, checked against the seed. */
    boolean clientKnown(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return false;
        }
        String pair = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        for (JsonElement c : seed.getAsJsonArray("clients")) {
            JsonObject client = c.getAsJsonObject();
            if (pair.equals(client.get("id").getAsString() + ":" + client.get("secret").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        String type = "application/json;charset=UTF-8";
        try {
            Req req = parse(ex);
            result = dispatch(req);
            if (result instanceof byte[]) { // a stored file, sent as it was uploaded
                String guessed = java.net.URLConnection.guessContentTypeFromName(req.path);
                type = guessed == null ? "application/octet-stream" : guessed;
            }
        } catch (Fail f) {
            status = f.status;
            result = envelope(1, f.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            result = envelope(1, String.valueOf(e), null);
        }
        byte[] out = result instanceof byte[] ? (byte[]) result : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req req) throws Exception {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!r.method.equals(req.method) || !m.matches()) {
                continue;
            }
            for (int i = 0; i < r.names.size(); i++) {
                req.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            String tenant = req.headers.get("tenant-id");
            if (r.anyone) {
                return r.handler.handle(req);
            }
            if (tenant == null || findRow("tenant", "id", tenant) == null) {
                throw new Fail(400, "租户不存在");
            }
            if (!r.open) {
                String auth = req.headers.get("authorization");
                req.user = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
                if (req.user == null || !tenant.equals(req.user.get("tenantId").getAsString())) {
                    throw new Fail(401, "用户凭证已过期，请重新登录");
                }
            }
            Object result = r.handler.handle(req);
            return result instanceof Raw ? ((Raw) result).value : envelope(0, "", result);
        }
        throw new Fail(404, "接口不存在: " + req.method + " " + req.path);
    }

    JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parseParams(ex.getRequestURI().getRawQuery(), req.query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            req.body = buf.toByteArray();
        }
        String type = req.headers.get("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseParams(new String(req.body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Copies the row without the fields named (e.g. the password). */
    static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String f : fields) {
            copy.remove(f);
        }
        return copy;
    }

    /** The rows where any of the fields contains the key (all rows for no key). */
    static List<JsonObject> like(List<JsonObject> rows, String key, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            for (String f : fields) {
                if (key == null || key.isEmpty() || str(row, f).contains(key)) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    /** The field as a string; "" when the row or the field is missing or null. */
    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
