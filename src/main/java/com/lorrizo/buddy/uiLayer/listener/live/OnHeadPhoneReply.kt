/*
 * Receives whether headphones are worn as a Boolean, or an error message on failure.
 */
package com.lorrizo.buddy.uiLayer.listener.live

interface OnHeadPhoneReply {


    /**
     * 得到耳机是否佩戴信息
     */
    fun onHeadPhoneReplySuccess(isHeadPhoneOn: Boolean)

    fun onHeadPhoneReplyFailed(errorMessage: String)

}
