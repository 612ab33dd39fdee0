/*
 * Loads the map style list page by page and applies a chosen style through the API, passing each
 * outcome to MapStyleView. A paging cursor (cookie) and an end flag are kept between calls to
 * getMapStyleList, and passing true restarts paging from an empty cookie. Every view call uses a
 * safe call, so results that arrive after the view is gone are dropped.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class MapStylePresenter(context: Context?, mvpView: MapStyleView) : BasePresenter<MapStyleView>(
    context, mvpView
) {
    private var isEnd = 0
    private var cookie = ""

    fun getMapStyleList(isFirstDataRequest: Boolean) {
        if (isFirstDataRequest) {
            cookie = ""
            isEnd = 0
        }
        addSubscription(
            apiStores.getMapLayoutList(cookie), object : ApiCallback<MapLayout>() {
                override fun onSuccess(code: Int, msg: String?, maplayout: MapLayout) {
                    val layoutList = maplayout.layoutList
                    // An empty or missing page is not rendered, but its cookie and end flag are
                    // still stored below.
                    if (layoutList != null && layoutList.isNotEmpty()) {
                        view?.renderMapStyleList(layoutList, isFirstDataRequest)
                    }
                    // Storing the server's cookie lets the next non-first call continue where this
                    // page ended.
                    cookie = maplayout.cookie
                    isEnd = maplayout.isEnd
                    // An end flag of 1 reports the end together with the continueOnline count,
                    // which the view receives as dayNum.
                    if (isEnd == 1) {
                        view?.isEnd(maplayout.continueOnline)
                    }
                    if (maplayout.bottomText.isNotEmpty()) {
                        val friendsCount = maplayout.friendsCount
                        val continueOnline = maplayout.continueOnline
                        view?.setUnlockInfo(friendsCount, continueOnline, maplayout.bottomText)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    fun setMapStyle(mapStyleId: Int, mapStyleUrl: String) {
        addSubscription(
            apiStores.useMapLayout(mapStyleId), object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, any: Any?) {
                    view?.setMapStyleSuccess(mapStyleUrl)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }
}
