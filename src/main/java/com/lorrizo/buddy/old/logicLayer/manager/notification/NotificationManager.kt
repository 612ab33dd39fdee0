/*
 * Decides, per screen type, whether to show a prompt asking the user to enable notifications, and
 * remembers when each prompt was dismissed. recordCloseTime stores AppManager.getAppStartTime() in
 * MMKV under a key for each type, and showNotificationWarning reads the same key back and compares
 * it with the current start time. A prompt shows when no time was recorded or when more than 2 has
 * passed since the recorded one. Except for REQUEST_LOCATION, it also requires system
 * notifications to be off. MESSAGE_LIST and NOTICE_LIST share one key, so dismissing either one
 * silences both.
 */
package com.lorrizo.buddy.old.logicLayer.manager.notification

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.app.AppManager
import com.lorrizo.buddy.uiLayer.core.utils.NotificationUtils
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

/**
 * description : 通知管理类
 */
object NotificationManager {
    /**
     * 检查通知是否开启
     */
    @JvmStatic
    fun checkNotificaitonOpen(): Boolean {
        // Checks the setting through the application context from Utils.getApp(), so callers need
        // not pass a context.
        return NotificationUtils.isNotificationEnabled(Utils.getApp())
    }

    /**
     * 记录关闭时间
     */
    @JvmStatic
    fun recordCloseTime(notificationWarningType: NotificationWarningType) {
        // Types not listed fall into the empty else branch and store nothing.
        when (notificationWarningType) {
            // Every branch stores the current start time, so a dismissal lasts until the start
            // time grows by more than 2.
            NotificationWarningType.FRIEND_LIST -> {
                MMKV.defaultMMKV()
                    .encode("ADD_FRIEND_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.COBUDDY_LIST -> {
                MMKV.defaultMMKV()
                    .encode("COBUDDY_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.BUDDY_COMIC_LIST -> {
                MMKV.defaultMMKV()
                    .encode("BUDDY_COMIC_LIST_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.EMOJI_LIST -> {
                MMKV.defaultMMKV()
                    .encode("EMOJI_LIST_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.PROFILE_LIST -> {
                MMKV.defaultMMKV()
                    .encode("PROFILE_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.REQUEST_LOCATION -> {
                MMKV.defaultMMKV()
                    .encode("REQUEST_LOCATION_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.MESSAGE_LIST -> {
                MMKV.defaultMMKV()
                    .encode("MESSAGE_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            NotificationWarningType.NOTICE_LIST -> {
                MMKV.defaultMMKV()
                    .encode("MESSAGE_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
            else -> {}
        }
    }

    /**
     * 是否显示通知提醒
     */
    @JvmStatic
    fun showNotificationWarning(notificationWarningType: NotificationWarningType): Boolean {
        // Each branch must read the same key that recordCloseTime writes for its type, so changing
        // a key in one method requires the matching change in the other.
        when (notificationWarningType) {
            NotificationWarningType.FRIEND_LIST -> {
                // A missing key decodes as 0, which the first branch treats as never dismissed.
                // For example, with recordTime 5 and appStartTime 8, the gap is 3, which is more
                // than 2, so the prompt shows if notifications are off. At appStartTime 7 the gap
                // is only 2, so the method falls through to false.
                var recordTime = MMKV.defaultMMKV().decodeInt("ADD_FRIEND_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            NotificationWarningType.COBUDDY_LIST -> {
                var recordTime = MMKV.defaultMMKV().decodeInt("COBUDDY_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            NotificationWarningType.BUDDY_COMIC_LIST -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("BUDDY_COMIC_LIST_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            NotificationWarningType.EMOJI_LIST -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("EMOJI_LIST_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }

            }
            NotificationWarningType.PROFILE_LIST -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("PROFILE_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            NotificationWarningType.REQUEST_LOCATION -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("REQUEST_LOCATION_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                // The location prompt ignores the notification setting and depends only on the
                // recorded time.
                if (recordTime == 0) {
                    return true
                } else if (appStartTime - recordTime > 2) {
                    return true
                }
            }
            NotificationWarningType.MESSAGE_LIST -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("MESSAGE_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            NotificationWarningType.NOTICE_LIST -> {
                var recordTime =
                    MMKV.defaultMMKV().decodeInt("MESSAGE_NOTIFICATION_STATUS", 0)
                var appStartTime = AppManager.getAppStartTime()
                if (recordTime == 0 && !checkNotificaitonOpen()) {
                    return true
                } else if (appStartTime - recordTime > 2 && !checkNotificaitonOpen()) {
                    return true
                }
            }
            else -> {}
        }
        // Reached when notifications are on, when the gap is 2 or less, or when the type is not
        // handled.
        return false
    }

    /**
     * 打开通知设置界面
     */
    @JvmStatic
    fun openNotificationSettingpage(context: Context) {
        // Hands the caller's context, not the application one, to NotificationUtils.requestNotify.
        NotificationUtils.requestNotify(context)
    }
}
