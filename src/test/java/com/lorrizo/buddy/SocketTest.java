package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.feature.websocket.WSCustomResult;
import com.lorrizo.buddy.feature.websocket.im.JWebSocketClientService;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live messages, in a class of its own: the app builds the socket's URL with the UID signed in when
 * the socket connects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocketTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
        System.setProperty("buddy.ws.base", WsStandInServer.startServer());
    }

    @Test
    public void liveSocketConnectsWithMyUidAndHandsMessagesToTheApp() throws Exception {
        MainActivity main = HomeShellTest.signUpToMain("Wen");
        String me = DataManager.getUid();
        // Main started JWebSocketClientService, which connected with the user's UID; the host
        // answered CONNECTION_SUCCESS with a client id, which the app stores.
        AppDriver.waitFor(() -> !MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name(), "").isEmpty());
        assertTrue(WsStandInServer.running().connectedUids().contains(me));
        assertEquals(32, MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name(), "").length());

        // A room message is handed on to the app's WS_MESSAGE channel.
        List<WSCustomResult> got = new ArrayList<>();
        LiveEventBus.get("WS_MESSAGE", WSCustomResult.class).observeForever(got::add);
        Map<String, Object> room = new HashMap<>();
        room.put("roomId", "r-7");
        assertTrue(WsStandInServer.running().send(me, 1, 2, room) >= 1);
        AppDriver.waitFor(() -> !got.isEmpty());
        assertTrue(got.size() >= 1);
        assertEquals(1, got.get(0).isSuccess());
        assertEquals(2, got.get(0).getData().getSubType());
        AppDriver.describe(main);
    }

    @Test
    public void startingTheSocketServiceAgainOpensNoSecondConnection() throws Exception {
        MainActivity main = HomeShellTest.signUpToMain("Lin");
        ServiceController<JWebSocketClientService> socket = Robolectric.buildService(JWebSocketClientService.class).create();
        socket.startCommand(0, 1);
        assertTrue(AppDriver.waitFor(() -> socket.get().client != null && socket.get().client.isOpen()));
        int before = WsStandInServer.running().connectedUids().size();
        // Main starts the running service again (Main made anew); the open connection stays the one.
        socket.startCommand(0, 2);
        AppDriver.settle(2000);
        assertEquals(before, WsStandInServer.running().connectedUids().size());
        assertTrue(socket.get().client.isOpen());
        AppDriver.describe(main);
    }

    @Test
    public void anotherAccountSignedInLaterConnectsWithItsOwnUid() throws Exception {
        HomeShellTest.signUpToMain("Mei");
        ServiceController<JWebSocketClientService> first = Robolectric.buildService(JWebSocketClientService.class).create();
        first.startCommand(0, 1);
        assertTrue(AppDriver.waitFor(() -> first.get().client != null && first.get().client.isOpen()));
        // The stored sign-in is gone (as after a logout) and another account signs up in the same process.
        SPStaticUtils.clear();
        HomeShellTest.signUpToMain("Kai");
        String me = DataManager.getUid();
        ServiceController<JWebSocketClientService> second = Robolectric.buildService(JWebSocketClientService.class).create();
        second.startCommand(0, 1);
        assertTrue(AppDriver.waitFor(() -> WsStandInServer.running().connectedUids().contains(me)));
    }
}
