/*
 * Success and failure hooks; failure passes a non-null error message string.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

interface WeChatOpenListener {
    fun onWeChatOpenSuccess()
    fun onWeChatOpenFailure(errorMessage: String)
}
