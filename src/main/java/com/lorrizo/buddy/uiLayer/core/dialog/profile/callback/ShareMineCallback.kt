/*
 * Receives the QQ, WeChat and close tap events for the share-mine flow.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile.callback

/**
 * 分享我的事件
 *
 */
interface ShareMineCallback {
    /**
     * qq 点击
     */
    fun qqClick()

    /**
     * 微信点击
     */
    fun wechatClick()
    fun closeClick()
}
