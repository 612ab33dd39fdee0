/*
 * Reports a QQ share result; success carries no payload and failure carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface ShareToQQCallback {

    /**
     *
     * 分享到QQ成功
     */
    fun shareToQQSuccess()

    /**
     *
     * 分享到QQ失败
     */
    fun shareToQQFailed(errorMessage :String)
}
