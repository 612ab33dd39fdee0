/*
 * Stand-in for the WeChat open platform host (https://api.weixin.qq.com) and the WeChat app's side
 * of an auth: authorize(nickname) is the user approving the login in WeChat, which hands back a
 * one-time code (what SendAuth.Resp.code carries to the app's WXEntryActivity). The host answers
 * sns/oauth2/access_token (code -> access_token + openid; an unknown or used code gets WeChat's
 * errcode 40029) and sns/userinfo (access_token + openid -> openid, nickname, unionid; an unknown
 * token gets errcode 40001), as raw JSON like the real host. JDK only.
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

public final class WeChatStandInServer {
    private static WeChatStandInServer running;

    private final HttpServer http;
    /** code -> account, until the code is used. */
    private final Map<String, String[]> codes = new HashMap<>();
    /** access_token -> account {openid, nickname, unionid}. */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** nickname -> account, so the same WeChat user keeps its openid/unionid. */
    private final Map<String, String[]> accounts = new HashMap<>();

    private WeChatStandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the host and returns its base URL (http://127.0.0.1:PORT), to set as buddy.wx.base. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new WeChatStandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    /** The WeChat user with this nickname approves the app's login: returns the one-time code. */
    public static synchronized String authorize(String nickname) {
        String[] account = running.accounts.computeIfAbsent(nickname, n -> new String[]{
                "o" + UUID.randomUUID().toString().replace("-", ""), n,
                "u" + UUID.randomUUID().toString().replace("-", "")});
        String code = UUID.randomUUID().toString().replace("-", "");
        running.codes.put(code, account);
        return code;
    }

    /** The unionid WeChat reports for the user with this nickname, or null. */
    public static synchronized String unionIdOf(String nickname) {
        String[] account = running.accounts.get(nickname);
        return account == null ? null : account[2];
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
        String answer;
        synchronized (WeChatStandInServer.class) {
            if (path.equals("/sns/oauth2/access_token")) {
                String[] account = codes.remove(q.getOrDefault("code", ""));
                if (account == null || !"authorization_code".equals(q.get("grant_type"))) {
                    answer = "{\"errcode\":40029,\"errmsg\":\"invalid code\"}";
                } else {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, account);
                    answer = "{\"access_token\":\"" + token + "\",\"expires_in\":7200,\"refresh_token\":\""
                            + UUID.randomUUID().toString().replace("-", "") + "\",\"openid\":\"" + account[0]
                            + "\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"" + account[2] + "\"}";
                }
            } else if (path.equals("/sns/userinfo")) {
                String[] account = tokens.get(q.getOrDefault("access_token", ""));
                if (account == null || !account[0].equals(q.get("openid"))) {
                    answer = "{\"errcode\":40001,\"errmsg\":\"invalid credential, access_token is invalid or not latest\"}";
                } else {
                    answer = "{\"openid\":\"" + account[0] + "\",\"nickname\":\"" + account[1]
                            + "\",\"sex\":0,\"province\":\"\",\"city\":\"\",\"country\":\"\",\"headimgurl\":\"\",\"privilege\":[],\"unionid\":\""
                            + account[2] + "\"}";
                }
            } else {
                answer = "{\"errcode\":40066,\"errmsg\":\"invalid url\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
