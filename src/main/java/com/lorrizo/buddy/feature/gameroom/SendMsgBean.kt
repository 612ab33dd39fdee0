/*
 * Carries a chat message's room ID, text content and client ID, each empty by default.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * @description 发送消息的 Bean
 */
class SendMsgBean {
    var roomId:String = ""
    var content:String = ""
    var clientId:String = ""
}
