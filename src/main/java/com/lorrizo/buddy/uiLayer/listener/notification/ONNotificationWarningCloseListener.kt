/*
 * One-method listener for the close tap on a notification warning.
 */
package com.lorrizo.buddy.uiLayer.listener.notification

interface ONNotificationWarningCloseListener {

    fun onCloseClicked()
}
