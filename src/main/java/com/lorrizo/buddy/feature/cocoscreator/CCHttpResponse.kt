/*
 * Carries one request's outcome: an Int success flag, an identifier and a data string.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CCHttpResponse {
    //是否成功
    var isSuccess: Int = 0
    //标示符
    var identifier: String = ""
    //参数
    var data: String = ""
}
