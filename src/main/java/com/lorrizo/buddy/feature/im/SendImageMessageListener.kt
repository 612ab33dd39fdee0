/*
 * Adapts the RongIMClient image-send callback to the app's SendImageMessageCallback and logs each
 * stage at debug level. Only success and error reach the app callback, and an error passes the SDK
 * error code's message. Attach and progress events are only logged.
 */
package com.lorrizo.buddy.feature.im

import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendImageMessageListener(
    private val sendImageMessageCallback: RongyunManager.SendImageMessageCallback,
) : RongIMClient.SendImageMessageCallback() {

    override fun onAttached(message: Message) {
        LogUtils.d("test2 --> onAttached")
    }

    override fun onSuccess(message: Message) {
        LogUtils.d("test2 --> onSuccess")
        sendImageMessageCallback.onSuccess()
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogUtils.d("test2 --> onError")
        sendImageMessageCallback.onError(errorCode.message)
    }

    override fun onProgress(message: Message, progress: Int) {
        LogUtils.d("test2 --> onProgress")
    }

}
