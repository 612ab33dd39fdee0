/*
 * Receives the QQ, WeChat, copy and close tap events raised while sharing a friend.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile.callback

/**
 * 分享好友点击事件
 *
 */
interface ShareFriendCallback {
    /**
     * qq 点击
     */
    fun qqClick()

    /**
     * 微信点击
     */
    fun wechatClick()
    /**
     * 复制点击
     */
    fun copyClick()
    fun closeClick()
}
