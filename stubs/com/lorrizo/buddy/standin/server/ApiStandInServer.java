/*
 * Stand-in for the app's own API hosts (https://service.example, the current generation, and
 * https://api.example, the older generation under old/dataLayer/http): a small HTTP server on the
 * loopback interface that keeps what the app sends in memory (StandInState) and answers from that
 * state and from the catalogue file shipped next to it (catalogue.json). Both API generations use
 * the same paths and the same envelope {"result":0,"rsmg":..,"data":..}, and many of their paths
 * start with "/" (resolved from the host root), so both bases point at the same root
 * http://127.0.0.1:PORT/ and share one state (the same users and tokens).
 *
 * It also serves the files the API hands out (resource zips, comic zips, catalogue images) under
 * /files/..., and keeps uploaded bytes (PUT/POST /files/<key>) so an upload stand-in can point here.
 *
 * JDK only (com.sun.net.httpserver) plus Gson.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandInServer {

    /** Result codes the app's ApiCallback classes test (dataLayer/http/bean/ResponseCode). */
    public static final int SUCCESS = 0;
    public static final int TOKEN_EXPIRED = -200000;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static ApiStandInServer running;

    private final HttpServer http;
    private final ExecutorService pool;
    private final StandInState state;
    private final Routes routes;
    private final String baseUrl;
    private final List<String> callLog = Collections.synchronizedList(new ArrayList<>());

    private ApiStandInServer(int port, StandInState state) throws IOException {
        this.state = state;
        this.routes = new Routes(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port) and returns its base URL,
     * "http://127.0.0.1:PORT/". A second call while one is running returns the running one's URL.
     */
    public static synchronized String start(int port) {
        if (running != null) return running.baseUrl;
        try {
            running = new ApiStandInServer(port, new StandInState(Catalogue.load()));
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not bind 127.0.0.1:" + port, e);
        }
        return running.baseUrl;
    }

    /** Base URL of the running server (null when stopped). Serves both API generations. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /** The old generation (https://api.example) is served by the same root. */
    public static synchronized String oldApiBaseUrl() {
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    /** "METHOD path uid" for every call received, in order (for tests and the start harness). */
    public static synchronized List<String> calls() {
        if (running == null) return Collections.emptyList();
        synchronized (running.callLog) {
            return new ArrayList<>(running.callLog);
        }
    }

    /** The running server's state (for tests). */
    public static synchronized StandInState state() {
        return running == null ? null : running.state;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        System.out.println("API stand-in at " + start(port));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl : "http://" + host + "/";

            if (path.startsWith("files/")) {
                serveFile(ex, method, path.substring("files/".length()), body);
                return;
            }
            // Web pages the app opens (buddy.web.base points here): the catalogue's "webPages".
            if (path.startsWith("static/") || path.startsWith("static-test/")) {
                serveFile(ex, method, path, body);
                return;
            }
            // The OSS upload stand-in (setting buddy.oss.base): the OSS SDK puts <bucket>/<key> on an
            // IP endpoint; the API itself never uses PUT.
            if (method.equals("PUT")) {
                serveFile(ex, method, path, body);
                return;
            }

            Call call = new Call(method, path, parseQuery(ex.getRequestURI().getRawQuery()),
                    body, ex.getRequestHeaders().getFirst("Token"),
                    ex.getRequestHeaders().getFirst("UID"),
                    ex.getRequestHeaders().getFirst("UUID") != null ? "old" : "current", base);
            JsonObject envelope = new JsonObject();
            Routes.Handler h = routes.get(path);
            int status = 200;
            if (h == null) {
                status = 404;
                envelope.addProperty("result", 404);
                envelope.addProperty("rsmg", "stand-in has no handler for " + path);
                System.err.println("[api-stand-in] no handler: " + method + " /" + path);
            } else {
                try {
                    Object data;
                    synchronized (state) {
                        call.user = state.userFor(call.token, call.uidHeader);
                        data = h.handle(call);
                    }
                    envelope.addProperty("result", SUCCESS);
                    envelope.addProperty("rsmg", "success");
                    envelope.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("result", e.code);
                    envelope.addProperty("rsmg", e.getMessage());
                    envelope.add("data", JsonNull.INSTANCE);
                }
            }
            callLog.add(method + " /" + path + " " + (call.user == null ? "-" : call.user.uid)
                    + " " + call.generation);
            if (Boolean.getBoolean("buddy.standin.verbose")) {
                System.err.println("[api-stand-in] " + method + " /" + path + " -> " + envelope);
            }
            send(ex, status, "application/json; charset=utf-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("result", 500);
            err.addProperty("rsmg", String.valueOf(e));
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        if (method.equals("PUT") || method.equals("POST")) {
            synchronized (state) {
                state.uploads.put(key, body);
            }
            callLog.add(method + " /files/" + key + " - upload");
            send(ex, 200, "application/json; charset=utf-8",
                    ("{\"url\":\"" + "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + key + "\"}")
                            .getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        synchronized (state) {
            bytes = state.uploads.get(key);
            if (bytes == null) bytes = state.catalogue.file(key);
        }
        callLog.add(method + " /files/" + key + " - " + (bytes == null ? "404" : "200"));
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(key), method.equals("HEAD") ? null : bytes, bytes.length);
        }
    }

    private static String contentType(String key) {
        if (key.endsWith(".zip")) return "application/zip";
        if (key.endsWith(".png")) return "image/png";
        if (key.endsWith(".json")) return "application/json; charset=utf-8";
        if (key.endsWith(".html")) return "text/html; charset=utf-8";
        if (key.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        send(ex, status, type, bytes, bytes.length);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes, int length) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (bytes == null) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ------------------------------------------------------------------------------------------

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String token;
        final String uidHeader;
        final String generation;
        /** Base URL as the app reached it, used to build URLs of served files. */
        final String base;
        StandInState.User user;
        private JsonObject json;

        Call(String method, String path, Map<String, String> query, byte[] body, String token,
             String uidHeader, String generation, String base) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.uidHeader = uidHeader;
            this.generation = generation;
            this.base = base;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON body (an empty object when there is none). */
        JsonObject json() {
            if (json == null) {
                JsonElement e = null;
                if (body.length > 0) {
                    try {
                        e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    } catch (RuntimeException ignored) {
                    }
                }
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String js(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int ji(String key, int def) {
            try {
                JsonElement e = json().get(key);
                return e == null || e.isJsonNull() ? def : e.getAsInt();
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The signed-in user; answers TOKEN_EXPIRED when the token names no user. */
        StandInState.User me() {
            if (user == null) throw new ApiError(TOKEN_EXPIRED, "token expired");
            return user;
        }

        /** Absolute URL of a file this server serves. */
        String fileUrl(String key) {
            return base + "files/" + key;
        }
    }

    /** An answer with a non-success result code. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
