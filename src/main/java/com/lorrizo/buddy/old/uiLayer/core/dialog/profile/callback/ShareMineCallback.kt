/*
 * Callback with one no-argument method each for close, wechat and qq.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.profile.callback

interface ShareMineCallback {
    fun closeClick()
    fun wechatClick()
    fun qqClick()
}
