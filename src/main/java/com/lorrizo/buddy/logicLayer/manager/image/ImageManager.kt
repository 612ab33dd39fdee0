/*
 * Fetches a user's figure image from the remote service by uid and reports the result through
 * callback interfaces. getPeopleImage runs the request on the io scheduler and delivers onNext and
 * onError on the Android main thread, so callbacks can touch UI. getFriendPeopleImage wraps it and
 * turns the returned PeopleImage into an ImageJson that carries the diy parts list.
 */
package com.lorrizo.buddy.logicLayer.manager.image

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ImageManager {

    @JvmStatic
    fun getPeopleImage(uid: String, getImageCallback: GetImageCallback) {
        RetrofitManager.remoteService().getRoleImage(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<PeopleImage>> {

                override fun onNext(peopleImageResponse: Response<PeopleImage>) {
                    // A success code with null data, or a failure code with an empty rsmg, calls
                    // the failure callback, so the caller always hears back.
                    if (peopleImageResponse.result == ResponseCode.SUCCESS.responseCode) {
                        if (peopleImageResponse.data != null) {
                            getImageCallback.getImageSuccess(peopleImageResponse.data!!)
                        } else {
                            getImageCallback.getImageFailed(peopleImageResponse.rsmg ?: "")
                        }
                    } else {
                        val rsmg = peopleImageResponse.rsmg
                        getImageCallback.getImageFailed(if (!StringUtils.isEmpty(rsmg)) rsmg!! else "")
                    }
                }

                // Nothing happens on completion, because onNext has already called one of the two
                // callbacks.
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    // Network or conversion errors arrive here. A throwable with no message is
                    // reported as an empty string.
                    getImageCallback.getImageFailed(e.message ?: "")
                }
            })
    }

    @JvmStatic
    fun getFriendPeopleImage(uid: String, friendImageCallback: GetFriendImageCallback) {
        getPeopleImage(uid, object : GetImageCallback {
            override fun getImageSuccess(peopleImage: PeopleImage) {
                val imageJson: String?=peopleImage.imageJson
                val diyData: List<DiyData>?=peopleImage.diyParts;
                // imageJson is a JSON string inside the response. It is parsed into ImageJson
                // here, still on the main thread.
                val imageJsonBean=GsonUtils.fromJson<ImageJson>(imageJson, ImageJson::class.java)
                // diyParts is copied into a new mutable list, or stays null when the response has
                // none.
                imageJsonBean.diyDataList= diyData?.toMutableList()
                friendImageCallback.getImageSuccess(imageJsonBean)
            }

            // Failures pass through unchanged, so the friend caller sees the same message
            // getPeopleImage produced.
            override fun getImageFailed(message: String) {
                friendImageCallback.getImageFailed(message)
            }
        })
    }

    interface GetImageCallback {
        fun getImageSuccess(peopleImage: PeopleImage)
        fun getImageFailed(message: String)
    }

    interface GetFriendImageCallback {
        fun getImageSuccess(imageJson: ImageJson)
        fun getImageFailed(message: String)
    }
}
