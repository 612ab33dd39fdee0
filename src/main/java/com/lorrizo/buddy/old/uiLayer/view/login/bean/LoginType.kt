/*
 * Login channels, each with a fixed integer code in type.
 */
package com.lorrizo.buddy.old.uiLayer.view.login.bean

enum class LoginType(val type: Int) {
    VISITOR(0), WECHAT(1), QQ(2), CELLPHONE(3), DOUYIN(4)
}
