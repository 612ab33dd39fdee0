/*
 * Builds the coin web page URL from the buddy.web.base system property, with a fallback base,
 * picking the test path when Constant.DEBUG is set and the release path otherwise.
 */
package com.lorrizo.buddy.logicLayer.manager.coin

import com.lorrizo.buddy.uiLayer.core.utils.Constant
import kotlin.jvm.JvmStatic

object BudCoinWebUrlManager {

    @JvmStatic
    fun provideWebUrlLocal(): String {

        return if (Constant.DEBUG) {
            "${System.getProperty("buddy.web.base", "https://web.example")}/static-test/buddy-app-h5/coin.html#/entry"
        } else {
            "${System.getProperty("buddy.web.base", "https://web.example")}/static/buddy-app-h5/coin.html#/entry"
        }
    }

}
