/*
 * Single-method listener in the notification package that takes no arguments.
 */
package com.lorrizo.buddy.uiLayer.listener.notification

interface OnCobuddyNotificationCloseClicked {

    /**
     * 当共创界面PUSH到后台，且用户点击了notification系统栏的Close按钮
     */
    fun onCobuddyNotificationClicked()
}
