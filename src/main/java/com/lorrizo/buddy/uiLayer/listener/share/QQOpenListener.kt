/*
 * Reports whether QQ could be launched; only the failure callback carries an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface QQOpenListener {

    /**
     *
     * 拉起QQ成功
     */
    fun onQQOpenSuccess()

    /**
     *
     * 拉起QQ失败
     */
    fun onQQOpenFailure(errorMessage :String)
}
