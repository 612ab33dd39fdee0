/*
 * Handles RongCloud push notification events. A click on a notification that has an object name
 * stores an open_cobuddy_page flag in the default MMKV store. A Huawei push state result of
 * 907135003 sets the process-wide needUpdate flag. Arrival events are not handled.
 */
package com.lorrizo.buddy.feature.im

import android.content.Context
import com.tencent.mmkv.MMKV
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class SealNotificationReceiver : PushMessageReceiver() {

    companion object {
        /**
         * Shared through the companion for the whole process. Once set to true, nothing here sets
         * it back.
         */
        var needUpdate = false
    }

    override fun onNotificationMessageClicked(
        context: Context,
        pushType: PushType,
        message: PushNotificationMessage,
    ): Boolean {

        val messageObjectName = message.objectName
        // A null object name skips the flag, and the click is still reported as not consumed.
        messageObjectName?.let {
            // 标记需要打开Cobuddy页面
            MMKV.defaultMMKV().encode("open_cobuddy_page", true)
        }
        return false
    }

    override fun onNotificationMessageArrived(
        context: Context,
        pushType: PushType,
        message: PushNotificationMessage,
    ): Boolean {
        return false
    }

    // 华为推送返回 907135003 时标记需要更新
    override fun onThirdPartyPushState(
        pushType: PushType,
        action: String,
        resultCode: Long,
    ) {
        // The base handling runs before the Huawei check, whatever the result code.
        super.onThirdPartyPushState(pushType, action, resultCode)
        if (pushType == PushType.HUAWEI) {
            if (resultCode == 907135003L) {
                needUpdate = true
            }
        }
    }

}
