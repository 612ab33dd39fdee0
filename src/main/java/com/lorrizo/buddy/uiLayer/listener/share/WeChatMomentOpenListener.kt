/*
 * Reports whether WeChat Moments could be launched; only the failure callback carries an error
 * message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface WeChatMomentOpenListener {

    /**
     *
     * 拉起微信朋友圈成功
     */
    fun onWeChatMomentOpenSuccess()

    /**
     *
     * 拉起微信朋友圈失败
     */
    fun onWeChatMomentOpenFailure(errorMessage :String)
}
