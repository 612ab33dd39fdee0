/*
 * Success hook takes nothing; failure hook receives a non-null error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

interface ShareToWechatCallback {
    fun shareToWechatSuccess()
    fun shareToWechatFailed(errorMessage: String)
}
