package com.lorrizo.buddy.feature.gameroom

/**
 * One frame sent over the game-room WebSocket: its type (0 is the heartbeat) and the JSON message
 * it carries (e.g. a WebSocketSendContent).
 */
class WebSocketSend {
    var type: Int = 0
    var message: String = ""

    override fun toString(): String = "WebSocketSend(type=$type, message=$message)"
}
