/*
 * Paired success and failure hooks; failure receives a non-null error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

interface ShareToQQCallback {
    fun shareToQQSuccess()
    fun shareToQQFailed(errorMessage: String)
}
