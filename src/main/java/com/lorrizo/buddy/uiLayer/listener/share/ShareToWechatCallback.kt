/*
 * Reports a WeChat share result; success carries no payload and failure carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface ShareToWechatCallback {

    /**
     *
     * 分享到微信成功
     */
    fun shareToWechatSuccess()

    /**
     *
     * 分享到微信失败
     */
    fun shareToWechatFailed(errorMessage :String)
}
