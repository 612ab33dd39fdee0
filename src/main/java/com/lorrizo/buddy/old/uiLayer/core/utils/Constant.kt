package com.lorrizo.buddy.old.uiLayer.core.utils

import com.blankj.utilcode.util.SPStaticUtils

/**
 * App-wide switches of this generation's pages and its request header token.
 */
object Constant {

    /** Debug-only toasts and logs. */
    const val DEBUG = false

    /** Release build: no HTTP body logging, generic error texts. */
    const val RELEASE = !DEBUG

    /** The login token as stored by the login flow (SPStaticUtils "token"); empty before login. */
    @JvmStatic
    val token: String
        get() = SPStaticUtils.getString("token", "") ?: ""
}
