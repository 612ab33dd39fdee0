/*
 * Requests a shortened form of a URL from the remote service and reports the outcome through a
 * callback, while a full-screen loading dialog covers the activity. The request runs on an IO
 * thread, and its events come back on the main thread, where the dialog is dismissed and the
 * callback is invoked.
 */
package com.lorrizo.buddy.feature.h5share

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.base.dialog.CommonFullScreenLoadingDialog
import com.lorrizo.buddy.feature.h5share.data.ShortUrlBean
import com.lorrizo.buddy.feature.h5share.data.ShortUrlResponse
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ShortUrlManager {


    /**
     * Callers get either onSuccess with the returned short link, or onFailed with a message that
     * may be empty.
     */
    interface ShortUrlCallback {

        fun onSuccess(shortUrl: String)


        fun onFailed(errorMessage: String)
    }

    /**
     * 获取短链
     *
     * @param originUrl 原始链接
     * @param shortUrlCallback 获取短链回调
     */
    fun shortUrl(context: Context, originUrl: String, shortUrlCallback: ShortUrlCallback) {
        // The cast requires context to be an AppCompatActivity; any other Context throws a
        // ClassCastException before the request starts.
        val fullLoadingDialog = CommonFullScreenLoadingDialog.show(context as AppCompatActivity)
        fullLoadingDialog.show()

        val bean = ShortUrlBean()
        bean.originUrl = originUrl

        RetrofitManager.remoteService()
            .createShortUrl(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<ShortUrlResponse>> {
                override fun onCompleted() {
                    fullLoadingDialog.doDismiss()
                }

                // The dialog must also be dismissed here, because RxJava does not call onCompleted
                // after onError.
                override fun onError(e: Throwable) {
                    fullLoadingDialog.doDismiss()
                    shortUrlCallback.onFailed(e.message ?: "")
                }

                // Success needs both a result equal to the SUCCESS code and non-null data;
                // otherwise onFailed receives an empty message.
                override fun onNext(response: Response<ShortUrlResponse>) {
                    val result = response.result
                    val data = response.data
                    if (result == ResponseCode.SUCCESS.responseCode) {
                        if (data != null) {
                            shortUrlCallback.onSuccess(data.shortUrl)
                        } else {
                            shortUrlCallback.onFailed("")
                        }
                    } else shortUrlCallback.onFailed("")
                }
            })
    }
}
