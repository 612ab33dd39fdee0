/*
 * Keeps one WebSocket connection alive from an Android service. onStartCommand creates the client
 * if absent and starts a heartbeat that every 10 seconds reconnects a closed client or creates a
 * missing one. Incoming JSON is parsed in two steps, outer result then inner data: a
 * connection-success message stores the client id in MMKV and posts it on UPDATE_CLIENTID, while
 * room messages and failures go out as WSCustomResult on WS_MESSAGE. Bound callers reach the
 * service through the binder and send text with sendMsg; onDestroy stops the heartbeat and closes
 * the client.
 */
package com.lorrizo.buddy.feature.websocket.im;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.feature.websocket.ResultCodeEnum;
import com.lorrizo.buddy.feature.websocket.WSCustomResult;
import com.lorrizo.buddy.feature.websocket.WSResultBean;
import com.lorrizo.buddy.feature.websocket.WebSocketType;
import com.lorrizo.buddy.feature.websocket.util.Util;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.tencent.mmkv.MMKV;

import java.net.URI;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {

    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * 10,000 ms between heartbeat checks.
     */
    private final static long HEART_BEAT_RATE = 10 * 1000;
    private Handler mHandler = new Handler();
    /**
     * Each run reposts itself at its end, so one post keeps the chain going until removeCallbacks;
     * reconnectWs clears pending posts, but this run then adds a new one.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.d("test2" + " --> ws " + "心跳包检测websocket连接状态");
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                client = null;
                initSocketClient();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands keep the existing client, and removing callbacks before posting
        // keeps only one heartbeat chain running.
        if (client == null) {
            initSocketClient();
        }
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The heartbeat is stopped first so it cannot create a new client after closeConnect sets
        // the field to null.
        mHandler.removeCallbacks(heartBeatRunnable);
        closeConnect();
        super.onDestroy();
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        URI uri = URI.create(Util.ws());
        // This anonymous subclass replaces the base onMessage, so the base log of the raw message
        // does not run; onOpen still calls super to keep its log.
        client = new JWebSocketClient(uri) {

            @Override
            public void onMessage(String message) {
                 try {
                     LogUtils.d("test2" + " ---> ws " + "收到的消息" + message);
                     WSResultBean wsResultBean = GsonUtils.fromJson(message, WSResultBean.class);
                     if (wsResultBean != null) {
                         // A success code leads to a second parse of the data field; any other
                         // code posts a result with success 0 and the server message.
                         if (wsResultBean.getResult() == ResultCodeEnum.Success.getResultCode()) {
                             // The data field is parsed again as its own JSON; a type other than
                             // the two handled is ignored.
                             WSResultBean.WSData wsData = GsonUtils.fromJson(wsResultBean.getData(), WSResultBean.WSData.class);
                             if (wsData.getType() == WebSocketType.CONNECTION_SUCCESS.getType()) {
                                 //注册成功会获取到一个本地的唯一标识
                                 String clientId = wsData.getClientId();
                                 if (!StringUtils.isEmpty(clientId)) {
                                     LogUtils.d("test2" + " --- ws " + "注册成功，将clientId存到本地");
                                     // The id is stored under the WS_CLIENTID tag name, so it
                                     // persists across restarts, and then broadcast.
                                     MMKV.defaultMMKV().encode(MMKVTag.WS_CLIENTID.name(), clientId);
                                     LiveEventBus.get("UPDATE_CLIENTID").post(clientId);
                                 }

                             } else if (wsData.getType() == WebSocketType.MMO_ROOM.getType()) {
                                 //mmo房间消息
                                 WSCustomResult wsCustomResult = new WSCustomResult();
                                 wsCustomResult.setData(wsData);
                                 wsCustomResult.setSuccess(1);
                                 wsCustomResult.setResultMsg(wsResultBean.getRsmg());
                                 LiveEventBus.get("WS_MESSAGE").post(wsCustomResult);
                             }
                         } else {
                             WSCustomResult wsCustomResult = new WSCustomResult();
                             wsCustomResult.setSuccess(0);
                             wsCustomResult.setResultMsg(wsResultBean.getRsmg());
                             LiveEventBus.get("WS_MESSAGE").post(wsCustomResult);
                         }
                     }
                 }catch (Exception e){

                 }

            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                LogUtils.d("test2" + " ---> ws " + "连接成功");
            }
        };
        // connect must run after client is assigned, because it copies the field.
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // The client is copied first so a later change to the field does not affect this attempt;
        // connectBlocking waits for the handshake, so it runs on its own thread.
        final JWebSocketClient socket = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    socket.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // Messages are dropped without notice when there is no client or it is not open.
        try {
            if (null != client) {
                if(client.isOpen()){
                    client.send(msg);
                }
            }
        }catch (WebsocketNotConnectedException e){

        }

    }


    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared even if close throws, so the next initSocketClient starts
            // fresh.
            client = null;
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // The heartbeat only calls this for a closed client; the same client object is reconnected
        // on a background thread because reconnectBlocking waits.
        mHandler.removeCallbacks(heartBeatRunnable);
        final JWebSocketClient socket = client;
        if (socket == null) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.d("test2" + " ---> ws " + "开始重连");
                    socket.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
