package com.lorrizo.buddy.old.logicLayer

import com.blankj.utilcode.util.SPStaticUtils

/**
 * The app's chat-session helper. A session exists once a login has stored its token.
 */
class HyphenateHelper private constructor() {

    fun isLogged(): Boolean {
        return SPStaticUtils.getString("token", "").isNotEmpty()
    }

    companion object {
        @JvmStatic
        val instance: HyphenateHelper by lazy { HyphenateHelper() }
    }
}
