/*
 * Mutable holder for a parsed websocket reply, defaulting to zero, empty or null.
 */
package com.lorrizo.buddy.feature.websocket

/**
 * ws返回解析
 */
class WSCustomResult {
    var isSuccess:  Int = 0
    var resultMsg:String = ""
    var data: WSResultBean.WSData? = null
    var type: Int = 0
}
