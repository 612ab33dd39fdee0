/*
 * When the notification warning's close button is clicked, records the close time for the
 * message-list warning type through NotificationManager.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.uiLayer.listener.notification.ONNotificationWarningCloseListener

class MessageFragmentNotificationWarningCloseListener : ONNotificationWarningCloseListener {
    override fun onCloseClicked() {
        NotificationManager.recordCloseTime(NotificationWarningType.MESSAGE_LIST)
    }
}
