/*
 * Fetches a role's image data by uid through Retrofit and reports the outcome to a callback
 * supplied by the caller. The request runs on an RxJava io scheduler and results are delivered on
 * the Android main thread, so both callback methods run on the UI thread. Transport errors and
 * server failure codes both end in getImageFailed, with an empty string when no message exists.
 */
package com.lorrizo.buddy.old.logicLayer.manager.image

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import kotlin.jvm.JvmStatic
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * description : 图片管理类
 */
object ImageManager {
    /**
     * 获得人物图片回调
     */
    interface GetImageCallback {
        fun getImageSuccess(peopleImage: PeopleImage)
        fun getImageFailed(message: String)
    }

    /**
     * 获得人物图片列表
     */
    @JvmStatic
    fun getPeopleImage(uid: String, getImageCallback: GetImageCallback) {
        // Each call subscribes anew and discards the returned Subscription, so the request cannot
        // be cancelled from here and the callback stays referenced until the observable ends.
        RetrofitManager.remoteService().getRoleImage(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<PeopleImage>> {
                // Completion does nothing; every outcome is already reported from onNext or
                // onError.
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // A throwable with no message is reported as an empty string.
                    getImageCallback.getImageFailed(e.message ?: "")
                }

                override fun onNext(peopleImageResponse: Response<PeopleImage>) {
                    // A success code with null data, or a failure code with a null or empty rsmg,
                    // calls the failure callback, so the caller always hears back.
                    if (peopleImageResponse.result == ResponseCode.SUCCESS.responseCode) {
                        peopleImageResponse.data?.let { peopleImage ->
                            getImageCallback.getImageSuccess(peopleImage)
                        } ?: getImageCallback.getImageFailed(peopleImageResponse.rsmg ?: "")
                    } else {
                        peopleImageResponse.rsmg?.let { rsmg ->
                            if (!StringUtils.isEmpty(rsmg)) {
                                getImageCallback.getImageFailed(rsmg)
                            } else {
                                getImageCallback.getImageFailed("")
                            }
                        } ?: getImageCallback.getImageFailed("")

                    }
                }
            })
    }
}
