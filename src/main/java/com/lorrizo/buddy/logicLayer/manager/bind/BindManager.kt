package com.lorrizo.buddy.logicLayer.manager.bind

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.manager.LoginManager

/**
 * Whether the signed-in account is bound to a real login channel (WeChat, QQ, Douyin, phone...)
 * rather than being a visitor account of this device.
 */
object BindManager {

    private const val VISITOR = "visitor"

    @JvmStatic
    fun isBind(): Boolean {
        val login = try {
            LoginManager.getLoginData()
        } catch (e: Exception) {
            null
        } ?: return false
        val provider = login.provider
        return !StringUtils.isEmpty(provider) && provider != VISITOR
    }
}
