/*
 * Sends a push-count record to the remote service and reports the outcome through a
 * PushCountCallback. The request runs on the IO scheduler, and every callback is invoked on the
 * Android main thread. One response can lead to success, failure or no result callback at all.
 * Completion is reported separately once the stream ends normally.
 */
package com.lorrizo.buddy.logicLayer.manager.pushcount

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.pushcount.PushCount
import com.lorrizo.buddy.logicLayer.manager.pushcount.callback.PushCountCallback

import kotlin.jvm.JvmStatic

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object PushCountManager {

    @JvmStatic
    fun addPushCount(pushCount: PushCount, pushCountCallback: PushCountCallback) {

        val flowable =
            RetrofitManager.remoteService().addPushCount(pushCount)

        flowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                // Called only when the stream ends without error, so after onError the finished
                // callback is not invoked.
                override fun onCompleted() {
                    pushCountCallback.addPushCountFinished()
                }

                override fun onError(e: Throwable) {
                    pushCountCallback.addPushCountFailed(e.message ?: "")
                }

                override fun onNext(addPushResponse: Response<Any>) {
                    // Success needs both a matching result code and non-null data; a success code
                    // with null data produces no result callback.
                    if (addPushResponse.result == ResponseCode.SUCCESS.responseCode) {
                        val data = addPushResponse.data
                        if (data != null) {
                            pushCountCallback.addPushCountSuccess()
                        }
                    } else {
                        val rsmg = addPushResponse.rsmg
                        // With an empty server message, no failure callback is sent for this
                        // response.
                        if (!StringUtils.isEmpty(rsmg)) {
                            pushCountCallback.addPushCountFailed(rsmg)
                        }
                    }
                }
            })
    }
}
