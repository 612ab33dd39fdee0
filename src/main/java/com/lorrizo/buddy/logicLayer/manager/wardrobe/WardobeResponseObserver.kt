/*
 * Relays an rx stream of Response<Wardrobe> to an OnWardrobeDataCallback. Each onNext turns one
 * response into exactly one success or failure call, so a stream that emits twice reports twice.
 * onError also reports a failure.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.OnWardrobeDataCallback
import rx.Observer

/**
 * 衣橱数据请求的结果，转发给 [OnWardrobeDataCallback]
 */
internal class WardobeResponseObserver(private val onWardrobeDataCallback: OnWardrobeDataCallback, private val type: WardobeType, private val category: WardobeCategoryType, private val gender: WardobeGenderType) : Observer<Response<Wardrobe>> {
    override fun onNext(wardobeResponse: Response<Wardrobe>) {
        // Only a SUCCESS result with data reaches onWardrobeSuccess; anything else is reported as a
        // failure.
        val data = wardobeResponse.data
        if (wardobeResponse.result == ResponseCode.SUCCESS.responseCode && data != null) {
            // The type, category and gender echo the constructor arguments, not anything read from
            // the response.
            onWardrobeDataCallback.onWardrobeSuccess(data, type, category, gender)
        } else {
            val rsmg = wardobeResponse.rsmg
            // A failed response with a null or empty rsmg is reported with an empty message.
            if (!StringUtils.isEmpty(rsmg)) {
                onWardrobeDataCallback.onWardrobeFailed(rsmg)
            } else {
                onWardrobeDataCallback.onWardrobeFailed("")
            }
        }
    }

    /**
     * Completion sends no callback, so an empty stream reaches neither onWardrobeSuccess nor
     * onWardrobeFailed.
     */
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        // A null localizedMessage becomes an empty string, the same message a failed response
        // without rsmg produces.
        onWardrobeDataCallback.onWardrobeFailed(e.localizedMessage ?: "")
    }

}
