/*
 * Carries a local image path and an identifier that uploadImage copies into its response.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CCGameImageBean {
    //图片本地路径
    var imagePath: String = ""

    //唯一标示符
    var identifier: String = ""
}
