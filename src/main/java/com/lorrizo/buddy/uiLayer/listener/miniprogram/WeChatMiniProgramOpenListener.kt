/*
 * Reports whether launching a WeChat mini program succeeded; only the failure callback carries an
 * error string.
 */
package com.lorrizo.buddy.uiLayer.listener.miniprogram

interface WeChatMiniProgramOpenListener {

    /**
     *
     * 拉起小程序成功
     */
    fun onWeChatMiniProgramOpen()

    /**
     *
     * 拉起小程序失败
     */
    fun onWeaChatMiniProgramOpenFailure(errorMessage :String)
}
