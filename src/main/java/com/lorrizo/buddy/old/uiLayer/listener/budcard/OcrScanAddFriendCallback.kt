/*
 * Add-friend outcome with two argument-free hooks, so no error detail is passed.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

/**
 * 添加好友过后的回调
 */
interface OcrScanAddFriendCallback {
    fun onAddFriendSuccess()

    fun onAddFriendFailed()
}
