/*
 * Wraps the Java-WebSocket client with the RFC 6455 draft and only logs open, message, close and
 * error events under a debug tag; subclasses override these callbacks to act on messages.
 */
package com.lorrizo.buddy.feature.websocket.im;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.d("test2" + " ---> ws onOpen");
    }

    @Override
    public void onMessage(String message) {
        LogUtils.d("test2" + " ---> ws onMessage " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.d("test2" + " ---> onClose");
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        LogUtils.d("test2" + " ---> onError");
    }

}
