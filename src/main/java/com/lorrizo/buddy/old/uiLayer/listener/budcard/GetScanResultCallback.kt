/*
 * OCR outcome: success gets a list of recognised words, and failure gets an error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

/**
 * type:ocr扫描过后的相关回调
 */
interface GetScanResultCallback {

    fun onScanSuccess(resultwordList: List<String>)

    fun onScanFailed(errormessage: String)
}
