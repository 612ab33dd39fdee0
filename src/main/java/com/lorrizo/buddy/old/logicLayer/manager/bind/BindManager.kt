package com.lorrizo.buddy.old.logicLayer.manager.bind

import com.lorrizo.buddy.old.logicLayer.manager.LoginManager

/**
 * Whether the signed-in account is bound to a real login (phone, WeChat, QQ, Douyin) rather than
 * a visitor account. The login data LoginManager keeps carries the channel it came from; a bind
 * stores it again with the channel used.
 */
object BindManager {

    private const val VISITOR_PROVIDER = "visitor"

    @JvmStatic
    fun isBind(): Boolean {
        val loginData = try {
            LoginManager.getLoginData()
        } catch (e: Exception) {
            null
        } ?: return false
        val provider = loginData.provider ?: ""
        return provider.isNotEmpty() && provider != VISITOR_PROVIDER
    }
}
