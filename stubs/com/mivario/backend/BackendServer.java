package com.mivario.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, which cannot be had: a small HTTP server on 127.0.0.1 (the
 * JDK's HttpServer and Gson) that answers every endpoint that com.mivario.chat.retrofit.ApiInterface
 * declares, with the paths, parameters and JSON shapes that the app's REST layer fixes. Answers are
 * computed from the request and an in-memory store (Backend), which starts from the seed data file
 * (seed.json beside this file; the setting "mivario.backend.seed" names another).
 *
 * Requests carry "Authorization: Bearer token"; a request without a valid token is refused with
 * 401, a banned account with 403 "user_banned", a refused action with 422 and its reason in
 * "error" (e.g. "227" when the coins do not pay for a call).
 *
 * Start: main() on the port of the setting "mivario.backend.port" (default 8089), or start(port) /
 * stop() from a test; the app's base URL (Constant.BASE_URL) points at http://127.0.0.1:8089/.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8089;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Backend db;
    final Routes routes;
    private HttpServer server;

    public BackendServer() {
        this(Backend.fromSeed(System.getProperty("mivario.backend.seed", Backend.DEFAULT_SEED)));
    }

    public BackendServer(Backend db) {
        this.db = db;
        this.routes = new Routes(this, db);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("mivario.backend.port",
                args.length > 0 ? args[0] : String.valueOf(DEFAULT_PORT)));
        BackendServer backend = new BackendServer();
        backend.start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + backend.port() + "/");
    }

    /**
     * Starts listening on 127.0.0.1:port (0 picks a free port, see port()).
     */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        db.rebase("http://127.0.0.1:" + port() + "/");
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Backend backend() {
        return db;
    }

    /** A refused request: HTTP status and the text of "error". */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its parameters (query, form, multipart text or JSON body), files and user. */
    static class Req {
        String path;
        String method;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonElement json;
        String token;
        Backend.User user;

        String s(String key) {
            String v = p.get(key);
            if (v == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(key)
                    && !json.getAsJsonObject().get(key).isJsonNull()) {
                JsonElement e = json.getAsJsonObject().get(key);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null ? "" : v;
        }

        int i(String key) {
            return toInt(s(key), 0);
        }

        boolean b(String key) {
            String v = s(key);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }
    }

    static int toInt(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        String contentType = "application/json";
        try {
            Req req = parse(ex);
            if (req.path.startsWith("files/")) {
                byte[] file = db.files.get(req.path.substring(6));
                if (file == null) throw new Fail(404, "not found");
                send(ex, 200, file.length > 4 && file[1] == 'P' ? "image/png" : "application/octet-stream", file);
                return;
            }
            Routes.Handler h = routes.get(req.path);
            if (h == null) throw new Fail(404, "Unknown endpoint " + req.path);
            synchronized (db) {
                req.user = db.userByToken(req.token);
                if (!routes.isPublic(req.path)) {
                    if (req.user == null || (req.user.deletedAt != 0 && !req.path.equals("logout"))) {
                        throw new Fail(401, "Unauthenticated.");
                    }
                    if (req.user.banned && !req.path.equals("ban_status") && !req.path.equals("logout")) {
                        throw new Fail(403, "user_banned");
                    }
                    req.user.lastSeen = System.currentTimeMillis();
                }
                answer = h.handle(req);
            }
        } catch (Fail f) {
            status = f.status;
            answer = obj("success", false, "error", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = obj("success", false, "error", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer instanceof JsonElement ? answer : gson.toJsonTree(answer))
                .getBytes(StandardCharsets.UTF_8);
        send(ex, status, contentType, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (body.length > 0) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // a body that is not JSON is ignored
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Splits a multipart body into text fields (r.p) and files (r.files, r.fileNames). */
    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary.replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(delim))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String key = name.group(1);
                while (r.files.containsKey(key)) key = key + "+";
                r.files.put(key, bytes);
                r.fileNames.put(key, file.group(1));
            } else {
                r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new com.google.gson.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new com.google.gson.JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), json(e.getValue()));
            return o;
        }
        return new com.google.gson.JsonPrimitive(String.valueOf(v));
    }

    /** The usual envelope: {"success": true, "result": result, "error": null}. */
    static JsonObject ok(Object result) {
        return obj("success", true, "result", result, "error", null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
