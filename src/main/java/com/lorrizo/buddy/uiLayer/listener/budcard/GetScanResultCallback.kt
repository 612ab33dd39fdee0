/*
 * The scan result arrives as a mutable list of strings, or failure arrives as an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

interface GetScanResultCallback {
    fun onScanSuccess(resultwordList: MutableList<String>)
    fun onScanFailed(errormessage: String)
}
