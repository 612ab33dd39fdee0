/*
 * Declares one no-argument callback, onCloseClicked, for implementers to handle.
 */
package com.lorrizo.buddy.old.uiLayer.listener.notification

interface ONNotificationWarningCloseListener {

    fun onCloseClicked()
}
