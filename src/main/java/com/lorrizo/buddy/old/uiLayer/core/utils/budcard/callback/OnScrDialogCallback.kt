/*
 * Interface a dialog's host implements to get that dialog's WeChat, QQ and close click events, one
 * method for each.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.budcard.callback

interface OnScrDialogCallback {
    fun onWechatclickCallback()
    fun onQQclickCallback()
    fun onCloseClickCallback()
}
