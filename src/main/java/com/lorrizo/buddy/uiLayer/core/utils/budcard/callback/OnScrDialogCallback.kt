/*
 * Listener with three no-argument hooks, fired on close, QQ and Wechat clicks.
 */
package com.lorrizo.buddy.uiLayer.core.utils.budcard.callback

interface OnScrDialogCallback {

    fun onCloseClickCallback()

    /**
     * QQ
     */
    fun onQQclickCallback()

    fun onWechatclickCallback()
}
