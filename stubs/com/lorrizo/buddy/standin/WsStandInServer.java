/*
 * Stand-in for the app's live-message host (ws://chat.example/app/ws): a WebSocket server on the
 * loopback interface (Java-WebSocket's WebSocketServer). A client that connects with
 * ?systemId=..&UID=.. is registered under that UID and gets the CONNECTION_SUCCESS envelope with a
 * client id made for it, as the real host does; send(uid, type, subType, message) pushes a further
 * envelope {"result":0,"rsmg":..,"data":"<WSData json>"} to that user's connections.
 */
package com.lorrizo.buddy.standin;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WsStandInServer extends WebSocketServer {

    private static WsStandInServer running;

    private final Map<WebSocket, String> uidOf = new ConcurrentHashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final List<String> connectedUids = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch started = new CountDownLatch(1);

    private WsStandInServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts the server and returns its base URL, ws://127.0.0.1:PORT/app/ws. */
    public static synchronized String startServer() {
        if (running == null) {
            WsStandInServer s = new WsStandInServer();
            s.start0();
            running = s;
        }
        return "ws://127.0.0.1:" + running.getPort() + "/app/ws";
    }

    private void start0() {
        Thread t = new Thread(this, "ws-stand-in");
        t.setDaemon(true);
        t.start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static synchronized WsStandInServer running() {
        return running;
    }

    public static synchronized void shutdown() throws InterruptedException {
        if (running != null) {
            running.stop(1000);
            running = null;
        }
    }

    /** The UIDs that connected so far, in order. */
    public List<String> connectedUids() {
        return new ArrayList<>(connectedUids);
    }

    /** The texts clients sent. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Sends an envelope of the given type to every open connection of uid; returns how many. */
    public int send(String uid, int type, int subType, Object message) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("subType", subType);
        data.addProperty("clientId", "");
        data.add("message", com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(message)));
        int n = 0;
        for (Map.Entry<WebSocket, String> e : uidOf.entrySet()) {
            if (e.getValue().equals(uid) && e.getKey().isOpen()) {
                e.getKey().send(envelope(data));
                n++;
            }
        }
        return n;
    }

    private static String envelope(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 0);
        o.addProperty("rsmg", "success");
        o.addProperty("data", data.toString());
        return o.toString();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String uid = "";
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                if (kv.startsWith("UID=")) uid = kv.substring(4);
            }
        }
        if (uid.isEmpty()) {
            conn.close(4001, "UID required");
            return;
        }
        uidOf.put(conn, uid);
        connectedUids.add(uid);
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        data.addProperty("subType", 0);
        data.addProperty("clientId", UUID.randomUUID().toString().replace("-", ""));
        conn.send(envelope(data));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        uidOf.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
