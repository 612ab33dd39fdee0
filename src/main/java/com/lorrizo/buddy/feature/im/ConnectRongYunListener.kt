/*
 * Handles the result of one RongIM connect attempt for a given token. On success it tells the
 * caller and then stores the token in the default MMKV under the RONGYUN_TOKEN key. On failure it
 * always reports a fixed message to the caller and, on a first attempt only, starts one retry.
 */
package com.lorrizo.buddy.feature.im

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import io.rong.imlib.RongIMClient

class ConnectRongYunListener(private val connectRongYunCallback: RongyunManager.ConnectRongYunCallback, private val token: String, private val isReconnect: Boolean): RongIMClient.ConnectCallback() {
    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
        LogUtils.d("test2 ---> $code")
    }

    override fun onSuccess(userId: String?) {
        LogUtils.d("test2 ---> $userId")
        connectRongYunCallback.connectRongYunSuccess()
        MMKV.defaultMMKV().encode(MMKVTag.RONGYUN_TOKEN.name, token)
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
        LogUtils.d("test2 ---> $errorCode")
        connectRongYunCallback.connectRongYunFailed("连接错误")
        // An incorrect token retries through initRongYun, and any other error reconnects with the
        // same token and callback. Both retries pass true, and a listener built with isReconnect
        // set never retries.
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            if (!isReconnect) {
                RongyunManager.initRongYun(true)
            }
        } else {
            if (!isReconnect) {
                RongyunManager.connectRongYun(token, connectRongYunCallback, true)
            }
        }
    }
}
