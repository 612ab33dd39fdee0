/*
 * Raw websocket reply with its payload kept as a string; WSData holds typed payload fields.
 */
package com.lorrizo.buddy.feature.websocket

/**
 * ws返回解析
 */
class WSResultBean {
    var result:Int = 0
    var rsmg:String = ""
    var data:String = ""

    class WSData{
        var type:Int = 0 // 0-连接成功，1-来自服务器通知找到对战
        var subType:Int = 0
        var clientId:String = ""
        /**
         * Typed as Any? so that any payload shape fits here.
         */
        var message:Any? = null
    }
}
