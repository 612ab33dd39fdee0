/*
 * Keeps one process-wide link to the websocket service. startGlobalWebsocketService starts the
 * service and then binds to it. The connection callback caches the binder, the service and its
 * client for sendWsMessage. Until that callback runs, the service reference is null and sends are
 * silently dropped.
 */
package com.lorrizo.buddy.feature.websocket

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.feature.websocket.im.JWebSocketClient
import com.lorrizo.buddy.feature.websocket.im.JWebSocketClientService

/**
 * <pre>
 *     desc   : websocket
 *
 * </pre>
 */
object WebSocketServerManager {
    private var jWebSClientService: JWebSocketClientService? = null
    private var binder: JWebSocketClientService.JWebSocketClientBinder? = null
    private var client: JWebSocketClient? = null
    /**
     * The system calls this after bindService has returned, not inside it, so the cached fields
     * are still null right after startGlobalWebsocketService.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            LogUtils.d("test2 ---> 服务与活动成功绑定")
            // The cast requires the service's binder to be this type; any other type throws
            // ClassCastException.
            binder = iBinder as JWebSocketClientService.JWebSocketClientBinder
            jWebSClientService = binder?.getService()
            client = jWebSClientService?.client
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            LogUtils.d("test2 ---> 服务与活动成功断开")
        }
    }

    fun startGlobalWebsocketService(mContext: Context) {
        // Starting before binding makes it a started service too, so it keeps running after an
        // unbind until it is stopped.
        startJWebSClientService(mContext)
        bindService(mContext)
    }

    private fun bindService(mContext: Context) {
        // BIND_AUTO_CREATE creates the service if it is not already running, and the binding
        // belongs to the given context.
        mContext.bindService(
            Intent(
                mContext,
                JWebSocketClientService::class.java,
            ),
            serviceConnection,
            Context.BIND_AUTO_CREATE,
        )
    }

    private fun startJWebSClientService(mContext: Context) {
        mContext.startService(Intent(mContext, JWebSocketClientService::class.java))
    }

    fun sendWsMessage(message: String) {
        jWebSClientService?.sendMsg(message)
    }
}
