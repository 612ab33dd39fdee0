/*
 * Single-method notification listener with no arguments and no return value.
 */
package com.lorrizo.buddy.uiLayer.listener.notification

interface OnNotificationOpenClickedListener {

    /**
     * 当用户点击了open按钮时
     */
    fun onNotificationOpenClicked()
}
