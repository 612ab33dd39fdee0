package com.lorrizo.buddy.feature.websocket

/**
 * 后端 socket 广播type
 * 0-连接成功，1-来自服务器通知找到对战
 */
enum class WebSocketType(val type: Int) {
    /**
     * These values mirror the codes noted on WSData.type.
     */
    CONNECTION_SUCCESS(0),
    MMO_ROOM(1),
}
