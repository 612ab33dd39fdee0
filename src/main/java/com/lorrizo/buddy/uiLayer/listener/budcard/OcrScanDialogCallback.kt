/*
 * The add-friend click passes an OcrScanAddFriendCallback, which the implementer uses to report
 * the outcome back.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

interface OcrScanDialogCallback {
    fun onAddFriendClicked(ocrScanAddFriendCallback: OcrScanAddFriendCallback)
    fun onCloseClick()
}
