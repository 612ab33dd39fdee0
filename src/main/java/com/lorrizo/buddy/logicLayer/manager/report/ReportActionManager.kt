/*
 * Sends a fire-and-forget usage report to the remote service. reportAction builds a ReportAction
 * request, sends it on the IO scheduler and delivers the result on the main thread to an observer
 * that does nothing. The nested enums hold the numeric codes for type and place.
 */
package com.lorrizo.buddy.logicLayer.manager.report

import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.reportaction.ReportAction
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ReportActionManager {

    /**
     * type : 类型0，用户进入
     * actionPlace : 位置：0-动作tab，1-emoji tab，4-动作剧场
     * */
    @JvmStatic
    fun reportAction(type: Int, actionPlace: Int) {
        val request = ReportAction()
        request.actionPlace = actionPlace
        request.type = type

        RetrofitManager.remoteService()
            .reportAction(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(any: Response<Any>) {}
            })
    }

    enum class ReportType(val type: Int) {
        INTO(0)
    }

    enum class ActionPlace(val type: Int) {
        MOTION(0),
        EMOJI_SEARCH(1),
        MOTION_THEATHER(4)
    }
}
