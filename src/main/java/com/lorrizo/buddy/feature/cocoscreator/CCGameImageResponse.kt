/*
 * Holds an uploaded image's URL and the identifier echoed from the request bean.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CCGameImageResponse {
    //图片地址
    var imageUrl: String = ""
    //唯一标示符
    var identifier: String = ""
}
