/*
 * Groups the client, system, user, room and game IDs that are sent over the WebSocket; all are
 * empty by default.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * @description 需要向 WebSocket 发送的数据类
 */
class WebSocketSendContent {
    var clientId:String = ""
    var systemId:String = ""
    var uid:String = ""
    var roomId:String = ""
    var gameId:String = ""
}
