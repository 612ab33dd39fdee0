/*
 * Asks the server on an IO thread whether to offer visitor login. It calls back on the main thread
 * only when the answer is positive.
 */
package com.lorrizo.buddy.feature.login

import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import kotlin.jvm.JvmStatic
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object VisitorLoginManager {

    @JvmStatic
    fun isShowVisitorLogin(isShowVisitorLoginCallback: IsShowVisitorLoginCallback) {
        RetrofitManager.remoteService().touristLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<VisitorLogin>> {
                // show fires only when result equals the success code, data is non-null and
                // hasEntry is 1. For example, hasEntry 0, a failing result code or an error
                // reaching onError calls nothing, so the caller gets no signal for a negative
                // answer.
                override fun onNext(response: Response<VisitorLogin>) {
                    if (response.result == ResponseCode.SUCCESS.responseCode) {
                        response.data?.let {
                            if (response.data?.hasEntry == 1) {
                                isShowVisitorLoginCallback.show()
                            }
                        }
                    }
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    interface IsShowVisitorLoginCallback {
        fun show()
    }
}
