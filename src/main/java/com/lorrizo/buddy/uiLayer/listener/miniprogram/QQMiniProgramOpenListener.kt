/*
 * Reports whether launching a QQ mini program succeeded; only the failure callback carries an
 * error message.
 */
package com.lorrizo.buddy.uiLayer.listener.miniprogram

interface QQMiniProgramOpenListener {

    /**
     *
     * 拉起小程序成功
     */
    fun onQQMiniProgramOpen()

    /**
     *
     * 拉起小程序失败
     */
    fun onQQMiniProgramOpenFailure(errorMessage :String)
}
