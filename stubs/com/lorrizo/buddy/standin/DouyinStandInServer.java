/*
 * Stand-in for the Douyin open platform host (https://open.douyin.com) and the Douyin app's account
 * on this device: approve() is the user approving the app's authorization in Douyin (the Douyin SDK
 * stand-in takes the authCode from it when this host runs) and returns a one-time code. The host
 * answers oauth/access_token (code -> access_token + open_id; an unknown or used code gets
 * error_code 10007) and oauth/userinfo (access_token + open_id -> open_id, union_id, nickname), in
 * Douyin's {"data":{...},"message":..} shape. JDK only.
 */
package com.lorrizo.buddy.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DouyinStandInServer {
    private static DouyinStandInServer running;

    private final HttpServer http;
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, String[]> accounts = new HashMap<>();
    /** The nickname of the Douyin account signed in on this device. */
    private String nickname = "抖音用户";

    private DouyinStandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the host and returns its base URL (http://127.0.0.1:PORT), to set as buddy.douyin.base. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new DouyinStandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** Signs the device's Douyin app in as the account with this nickname. */
    public static synchronized void signInAs(String nickname) {
        running.nickname = nickname;
    }

    /** The account on the device approves the authorization: a one-time code. */
    public static synchronized String approve() {
        String[] account = running.accounts.computeIfAbsent(running.nickname, n -> new String[]{
                UUID.randomUUID().toString(), n, UUID.randomUUID().toString()});
        String code = UUID.randomUUID().toString().replace("-", "");
        running.codes.put(code, account);
        return code;
    }

    /** The open_id Douyin reports for the account with this nickname, or null. */
    public static synchronized String openIdOf(String nickname) {
        String[] account = running.accounts.get(nickname);
        return account == null ? null : account[0];
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String path = ex.getRequestURI().getPath();
        String data;
        synchronized (DouyinStandInServer.class) {
            if (path.equals("/oauth/access_token")) {
                String[] account = codes.remove(q.getOrDefault("code", ""));
                if (account == null) {
                    data = "{\"error_code\":10007,\"description\":\"授权码过期或无效\"}";
                } else {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, account);
                    data = "{\"error_code\":0,\"description\":\"\",\"access_token\":\"" + token
                            + "\",\"expires_in\":1296000,\"open_id\":\"" + account[0] + "\",\"scope\":\"user_info\"}";
                }
            } else if (path.equals("/oauth/userinfo")) {
                String[] account = tokens.get(q.getOrDefault("access_token", ""));
                if (account == null || !account[0].equals(q.get("open_id"))) {
                    data = "{\"error_code\":10008,\"description\":\"access_token无效\"}";
                } else {
                    data = "{\"error_code\":0,\"description\":\"\",\"open_id\":\"" + account[0] + "\",\"union_id\":\""
                            + account[2] + "\",\"nickname\":\"" + account[1] + "\",\"avatar\":\"\"}";
                }
            } else {
                data = "{\"error_code\":2100005,\"description\":\"无效的请求\"}";
            }
        }
        byte[] bytes = ("{\"data\":" + data + ",\"message\":\"success\"}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
