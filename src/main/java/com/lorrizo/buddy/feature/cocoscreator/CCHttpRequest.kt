/*
 * Describes one HTTP request: its type, path, parameter and header strings, and an identifier.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CCHttpRequest {
    var requestType: Int = 0
    //业务路径参数
    var path: String = ""
    //请求参数
    var paramStr: String = ""
    //唯一标示符
    var identifier: String = ""
    //请求方法header
    var headerStr:String = ""
}
