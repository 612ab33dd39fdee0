/*
 * Reads the UMENG_CHANNEL value from the application's manifest meta-data and returns it as a
 * string. It falls back to "Unknown" when the context, meta-data or value is missing, or when the
 * package lookup fails.
 */
package com.lorrizo.buddy.logicLayer.manager.channel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import kotlin.jvm.JvmStatic

object ChannelManager {

    @JvmStatic
    fun getChannelName(ctx: Context?): String {
        if (ctx == null) {
            return "Unknown"
        }
        var channelName = ""
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager
                        .getApplicationInfo(ctx.packageName,
                                PackageManager.GET_META_DATA)
                // An absent key gives "Unknown".
                channelName = if (applicationInfo.metaData != null) {
                    applicationInfo.metaData["UMENG_CHANNEL"]?.toString() ?: "Unknown"
                } else "Unknown"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            channelName = "Unknown"
        }
        // An empty string, from a null package manager or an empty meta-data value, also becomes
        // "Unknown", so callers never get an empty name.
        return if (!TextUtils.isEmpty(channelName)) channelName else "Unknown"
    }
}
