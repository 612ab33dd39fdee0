/*
 * Reads the app's distribution channel name from the UMENG_CHANNEL meta-data entry of its own
 * application info. It falls back to "Unknown" when the context, meta-data or key is absent, or
 * when the package lookup fails.
 */
package com.lorrizo.buddy.old.logicLayer.manager.channel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

object ChannelManager {

    @JvmStatic
    fun getChannelName(ctx: Context?): String {
        if (ctx == null) {
            return "Unknown"
        }
        // This default stays in place when packageManager is null, so that path also returns
        // "Unknown".
        var channelName = "Unknown"
        try {
            val packageManager: PackageManager? = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo =
                    packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                channelName = if (applicationInfo.metaData != null) {
                    applicationInfo.metaData["UMENG_CHANNEL"]?.toString() ?: "Unknown"

                } else {
                    "Unknown"
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            channelName = "Unknown"
        }
        // Catches a key that is present but has an empty value.
        return if (!TextUtils.isEmpty(channelName)) channelName else "Unknown"
    }
}
