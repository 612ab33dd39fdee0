package com.lorrizo.buddy.uiLayer.view.login.bean

/**
 * 登录方式
 */
enum class LoginType(val type:Int) {
    /**
     * Entries carry an explicit type, so the numbers stay fixed even if entries are reordered.
     */
    VISITOR(0),//游客登录
    WECHAT(1),//微信登录
    QQ(2),//qq登录
    CELLPHONE(3),//手机号登录
    DOUYIN(4)//抖音登录

}
