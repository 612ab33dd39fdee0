/*
 * Bridges a RongCloud send result to the app callback and tags both outcomes with the receiver id
 * given at construction. An error always reports the same fixed failure text and drops the SDK
 * error code.
 */
package com.lorrizo.buddy.feature.im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendTextMessageCallback(
    private val sendRongyunTextMessageCallback: RongyunManager.SendRongyunTextMessageCallback,
    private val toUid: String,
) : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message?) {

    }

    override fun onSuccess(message: Message?) {
        sendRongyunTextMessageCallback.onSuccess(toUid)
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        sendRongyunTextMessageCallback.onError(toUid, "发送失败")
    }

}
