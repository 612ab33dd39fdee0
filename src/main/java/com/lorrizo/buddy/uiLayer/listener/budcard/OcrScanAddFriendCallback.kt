/*
 * Success and failure callbacks for adding a friend, neither of which passes any data.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

interface OcrScanAddFriendCallback {
    fun onAddFriendSuccess()
    fun onAddFriendFailed()
}
