/*
 * Reports whether WeChat could be launched; only the failure callback carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface WeChatOpenListener {

    /**
     *
     * 拉起微信成功
     */
    fun onWeChatOpenSuccess()

    /**
     *
     * 拉起微信失败
     */
    fun onWeChatOpenFailure(errorMessage :String)
}
