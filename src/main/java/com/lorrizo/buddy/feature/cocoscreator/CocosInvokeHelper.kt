package com.lorrizo.buddy.feature.cocoscreator

import android.content.Context
import com.lorrizo.buddy.feature.budneighborhood.data.RecordTimeResponse
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CocosInvokeHelper {

    /**
     * 记录时间，返回记录id
     */
    @JvmStatic
    fun recordTime(diyMapId: String, recordTimeCallback: RecordTimeCallback) {
        // The request runs on the io scheduler, and the callback fires on the main thread.
        RetrofitManager.remoteService().recordTime(diyMapId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<RecordTimeResponse>> {
                override fun onCompleted() {
                }

                // Errors are dropped, so the callback is never told about a failure.
                override fun onError(e: Throwable) {
                }

                override fun onNext(response: Response<RecordTimeResponse>) {
                    val recordTimeResponse = response.data
                    // A response with null data is ignored, and then onSuccess is never called.
                    if (recordTimeResponse != null) {
                        val id = recordTimeResponse.recordId
                        recordTimeCallback.onSuccess(id)
                    }
                }

            })
    }

    /**
     * 上传图片
     */
    @JvmStatic
    fun uploadImage(
        context: Context,
        ccGameImageBean: CCGameImageBean,
        fullImagePath: String,
        uploadImageCallback: UploadImageCallback
    ) {
        OSSUtils.uploadFileToOSS(
            context,
            fullImagePath,
            callBack = object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    // The URL is the fixed host prefix plus the file name that the upload returns.
                    val url = "https://headurl.example/$fileName"
                    val bean = CCGameImageResponse()
                    bean.imageUrl = url
                    // The caller's identifier is echoed back so the result can be matched to its
                    // request.
                    bean.identifier = ccGameImageBean.identifier
                    uploadImageCallback.onSuccess(bean)
                }

                override fun onFailure(message: String) {
                    uploadImageCallback.onFail(message)
                }

            }
        )
    }

    /**
     * unity上传图片
     */
    @JvmStatic
    fun uploadUnityImage(
        context: Context,
        fullImagePath: String,
        uploadImageCallback: UploadImageCallback
    ) {
        OSSUtils.uploadFileToOSS(
            context,
            fullImagePath,
            callBack = object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    val url = "https://headurl.example/$fileName"
                    val bean = CCGameImageResponse()
                    bean.imageUrl = url
                    // Unity uploads carry no bean, so the identifier is left empty.
                    bean.identifier = ""
                    uploadImageCallback.onSuccess(bean)
                }

                override fun onFailure(message: String) {
                    uploadImageCallback.onFail(message)
                }

            }
        )
    }

    /**
     * Only success is reported, because this interface has no failure method.
     */
    interface RecordTimeCallback {
        fun onSuccess(recordId: String)
    }

    interface UploadImageCallback {
        fun onSuccess(ccGameImageResponse: CCGameImageResponse)
        fun onFail(errorMsg:String)
    }
}
