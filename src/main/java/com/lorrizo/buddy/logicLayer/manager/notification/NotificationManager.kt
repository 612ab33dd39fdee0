/*
 * Decides whether to show a warning about disabled system notifications on several screens, and
 * records when the user dismisses one. recordCloseTime stores the value of
 * AppManager.getAppStartTime() under a per-screen MMKV key, and showNotificationWarning reads the
 * same key back and compares it with the current value, so the key names in the two methods must
 * stay in step. A warning is due when nothing was stored or the gap since the stored value is more
 * than 2. For every listed type except REQUEST_LOCATION, it is also due only while notifications
 * are off.
 */
package com.lorrizo.buddy.logicLayer.manager.notification

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.app.AppManager
import com.lorrizo.buddy.uiLayer.core.utils.NotificationUtils
import com.tencent.mmkv.MMKV

object NotificationManager {

    /**
     * Asks NotificationUtils about the application context from Utils.getApp(), so callers need no
     * Context of their own.
     */
    @JvmStatic
    fun checkNotificaitonOpen():Boolean{
        return NotificationUtils.isNotificationEnabled(Utils.getApp())
    }

    /**
     * Each type writes to its own key, the same key showNotificationWarning reads for that type.
     * Calling this after a dismissal keeps the warning from returning until the current value
     * exceeds the stored one by more than 2.
     */
    @JvmStatic
    fun recordCloseTime(notificationWarningType: NotificationWarningType) {
        when(notificationWarningType){
            NotificationWarningType.EMOJI_LIST -> {
                MMKV.defaultMMKV().encode("EMOJI_LIST_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }
            NotificationWarningType.BUDDY_COMIC_LIST -> {
                MMKV.defaultMMKV().encode("BUDDY_COMIC_LIST_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }

            NotificationWarningType.MESSAGE_LIST ->{
                MMKV.defaultMMKV().encode("MESSAGE_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }
            NotificationWarningType.COBUDDY_LIST ->{
                MMKV.defaultMMKV().encode("COBUDDY_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }
            NotificationWarningType.PROFILE_LIST ->{
                MMKV.defaultMMKV().encode("PROFILE_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }
            NotificationWarningType.FRIEND_LIST ->{
                MMKV.defaultMMKV().encode("ADD_FRIEND_NOTIFICATION_STATUS",AppManager.getAppStartTime())
            }
            NotificationWarningType.REQUEST_LOCATION ->{
                MMKV.defaultMMKV().encode("REQUEST_LOCATION_NOTIFICATION_STATUS", AppManager.getAppStartTime())
            }
        }
    }

    /**
     * Returns true when the warning for the given screen should be shown. A stored 0, which is
     * also the default for a key that was never written, means no dismissal is on record.
     * Otherwise the gap must exceed 2: with a stored 5, a current 8 gives 3 and can warn, while a
     * current 7 gives 2 and returns false. For the non-location types the check also requires
     * notifications to be off, so an enabled setting gives false.
     */
    @JvmStatic
    fun showNotificationWarning(notificationWarningType: NotificationWarningType):Boolean {
        when(notificationWarningType){
            NotificationWarningType.EMOJI_LIST -> {
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("EMOJI_LIST_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }
            NotificationWarningType.BUDDY_COMIC_LIST -> {
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("BUDDY_COMIC_LIST_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }
            NotificationWarningType.FRIEND_LIST ->{
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("ADD_FRIEND_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }
            // Unlike the other branches, the location warning ignores the notification setting and
            // depends only on the stored value and the gap.
            NotificationWarningType.REQUEST_LOCATION -> {
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("REQUEST_LOCATION_NOTIFICATION_STATUS", 0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                        return true
                }else if(currentTime-closeNotifyTime>2){
                    return true
                }
            }

            NotificationWarningType.PROFILE_LIST ->{
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("PROFILE_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }

            NotificationWarningType.MESSAGE_LIST ->{
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("MESSAGE_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }

            NotificationWarningType.COBUDDY_LIST ->{
                val closeNotifyTime = MMKV.defaultMMKV().decodeInt("COBUDDY_NOTIFICATION_STATUS",0)
                val currentTime = AppManager.getAppStartTime()
                if(closeNotifyTime==0){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }else if(currentTime-closeNotifyTime>2){
                    if(!checkNotificaitonOpen()){
                        return true
                    }
                }
            }
            else -> return false
        }
        return false
    }

    /**
     * Delegates to NotificationUtils.requestNotify with the caller's context.
     */
    @JvmStatic
    fun openNotificationSettingpage(context: Context) {
        NotificationUtils.requestNotify(context)
    }
}
