/*
 * Reports that a comic was watched by sending the WATCH_COMIC type code with a ComicTask that
 * holds the comic id. A returned Report is passed to the page view, and failures go to the view's
 * error hook.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.coin.ComicTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.uiLayer.view.comic.NextPageView

/**
 * 漫画下一页block页相关逻辑
 */
class NextPagePresenter(context: Context, mvpView: NextPageView) :
    BasePresenter<NextPageView>(context, mvpView)  {

    /**
     * 上报观看漫画任务
     */
    fun addCoin(currentComicId: Int) {
        // The request body is a map with the type code under id and the task under comicTask; for
        // example, comic 7 sends comicTask with comicId 7. A null Report on success is dropped
        // without notifying the view.
        val map = mutableMapOf<String, Any>()
        map["id"] = ReportType.WATCH_COMIC.typeCode
        val comicTask = ComicTask()
        comicTask.comicId = currentComicId
        map["comicTask"] = comicTask
        addSubscription(
            apiStores.reportTask(map),
            object : ApiCallback<Report?>() {
                override fun onSuccess(code: Int, msg: String?, t: Report?) {
                    t?.let{
                        view?.addCoinSuccess(t)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            }
        )
    }
}
