/*
 * Turns an RxJava Subscriber of Response<M> into three callbacks that subclasses implement:
 * onSuccess, onFailure and onFinish. Offline starts, thrown errors and server result codes are all
 * routed to these, and onFinish ends most paths.
 */
package com.lorrizo.buddy.old.dataLayer.http

import com.blankj.utilcode.util.NetworkUtils
import com.lorrizo.buddy.old.dataLayer.core.tools.TokenExpiredUtils
import com.lorrizo.buddy.old.dataLayer.http.bean.ResponseCode.SUCCESS
import com.lorrizo.buddy.old.dataLayer.http.bean.ResponseCode.TOKEN_EXPIRED
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import java.net.SocketTimeoutException

import rx.Subscriber

abstract class ApiCallback<M> : Subscriber<Response<M>>() {

    abstract fun onSuccess(code: Int, msg: String?, data: M)

    abstract fun onFailure(code: Int, msg: String?)

    abstract fun onFinish()


    /**
     * When the device is offline at start, it unsubscribes before any request goes out, then
     * reports code -1 and calls onFinish. Subclasses get the same failure-then-finish pair as on
     * an error.
     */
    override fun onStart() {
        super.onStart()
        if (!NetworkUtils.isConnected()) {
            if (!this.isUnsubscribed)
                this.unsubscribe()
            onFailure(-1, "当前网络不可用，请检查网络情况")
            onFinish()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Timeouts get a fixed message. Other errors show their own message only outside release
        // builds, and fall back to the generic text when that message is null.
        val message = if (e is SocketTimeoutException) {
            "请求超时"
        } else {
            if (Constant.RELEASE) {
                "杂讯太多信号差"
            } else {
                e.message ?: "杂讯太多信号差"
            }
        }
        onFailure(-1, message)
        onFinish()
    }

    override fun onNext(t: Response<M>?) {
        if (t != null) {
            // Code 0 hands data to onSuccess. Token expiry only logs out. Codes 1 to 9999 toast
            // rsmg and fail with it, and any other code, such as -5, fails with an empty message.
            // A null response is ignored.
            when (t.result) {
                SUCCESS.responseCode -> onSuccess(t.result, t.rsmg, t.data)

                TOKEN_EXPIRED.responseCode -> {
                    TokenExpiredUtils.realLogout()
                }

                in 1..9999 -> {
                    BudToastUtils.showShort(t.rsmg)
                    onFailure(t.result, t.rsmg)
                }

                else -> onFailure(t.result, "")
            }
        }
    }

    /**
     * RxJava never sends both onCompleted and onError, so onFinish runs from exactly one of them.
     */
    override fun onCompleted() {
        onFinish()
    }


}
