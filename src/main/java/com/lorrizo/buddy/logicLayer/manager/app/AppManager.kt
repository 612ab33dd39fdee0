package com.lorrizo.buddy.logicLayer.manager.app

import com.tencent.mmkv.MMKV

/**
 * Counts the app's starts. The count is the app's clock for warnings that come back after a few
 * starts (see NotificationManager): a warning closed at start 3 shows again from start 6.
 */
object AppManager {

    private const val APP_START_TIME = "APP_START_TIME"

    /**
     * Called once per start of the main process.
     */
    @JvmStatic
    fun appStart() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(APP_START_TIME, mmkv.decodeInt(APP_START_TIME, 0) + 1)
    }

    /**
     * How many times the app has started, this start included; 0 before the first appStart.
     */
    @JvmStatic
    fun getAppStartTime(): Int {
        return MMKV.defaultMMKV().decodeInt(APP_START_TIME, 0)
    }
}
