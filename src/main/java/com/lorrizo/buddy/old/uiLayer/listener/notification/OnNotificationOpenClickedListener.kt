/*
 * Declares one no-argument callback, onNotificationOpenClicked, for implementers to supply.
 */
package com.lorrizo.buddy.old.uiLayer.listener.notification

interface OnNotificationOpenClickedListener {

    fun onNotificationOpenClicked()
}
