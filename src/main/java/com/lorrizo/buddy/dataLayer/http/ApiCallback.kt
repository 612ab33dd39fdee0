/*
 * Turns an RxJava subscription to a Response<M> into onSuccess, onFailure and onFinish calls.
 * onStart stops early when offline, onNext sorts each response by its result code, and onError and
 * onCompleted both end in onFinish.
 */
package com.lorrizo.buddy.dataLayer.http

import com.blankj.utilcode.util.NetworkUtils
import com.lorrizo.buddy.dataLayer.core.tools.TokenExpiredUtils
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import java.net.SocketTimeoutException
import rx.Subscriber

/**
 * Desc: 请求回调
 */
abstract class ApiCallback<M> : Subscriber<Response<M>>() {

    override fun onStart() {
        super.onStart()
        if (!NetworkUtils.isConnected()) {
            if (!this.isUnsubscribed) {
                // The subscriber is unsubscribed before the offline failure is reported, so it is
                // cut off from the request it was about to start.
                this.unsubscribe()
            }
            this.onFailure(-1, "当前网络不可用，请检查网络情况")
            this.onFinish()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        val msg: String? = if (e is SocketTimeoutException) {
            "请求超时"
        } else {
            // Release builds hide the raw exception text. A null message in debug builds falls
            // back to the same generic text below.
            if (Constant.RELEASE) "杂讯太多信号差" else e.message
        }
        onFailure(-1, msg ?: "杂讯太多信号差")
        onFinish()
    }

    override fun onNext(t: Response<M>?) {
        t?.run {
            when (this.result) {
                ResponseCode.SUCCESS.responseCode -> this@ApiCallback.onSuccess(this.result, this.rsmg, this.data)
                ResponseCode.TOKEN_EXPIRED.responseCode -> {
                    // A token-expired response logs the user out and calls neither onSuccess nor
                    // onFailure.
                    TokenExpiredUtils.realLogout()
                }
                else -> this@ApiCallback.onFailure(this.result, this.rsmg)
            }
        }
    }

    override fun onCompleted() {
        onFinish()
    }

    abstract fun onSuccess(code: Int, msg: String?, data: M)

    abstract fun onFailure(code: Int, msg: String?)

    abstract fun onFinish()

}
