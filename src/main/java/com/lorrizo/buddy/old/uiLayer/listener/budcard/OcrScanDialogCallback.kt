/*
 * Dialog actions; onAddFriendClicked hands over an OcrScanAddFriendCallback that receives the
 * add-friend result.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

/**
 * 关于ocr点击之后的弹窗的一些操作
 */
interface OcrScanDialogCallback {
    fun onCloseClick()
    fun onAddFriendClicked(ocrScanAddFriendCallback: OcrScanAddFriendCallback)
}
