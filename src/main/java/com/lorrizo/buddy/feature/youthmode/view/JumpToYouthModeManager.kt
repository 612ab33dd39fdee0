/*
 * Opens YouthModeMainActivity from the given context with a plain explicit intent, adding no
 * extras or flags.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Context
import android.content.Intent

object JumpToYouthModeManager {

    @JvmStatic
    fun jumpToYouthModeMainActivity(context: Context) {
        val intent = Intent(context, YouthModeMainActivity::class.java)
        context.startActivity(intent)
    }


}
