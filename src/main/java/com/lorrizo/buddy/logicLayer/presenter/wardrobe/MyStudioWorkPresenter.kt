/*
 * Loads the user's own DIY works for the wardrobe page one page at a time, and publishes a single
 * work. getMyStudioWorks sends type 0, the saved cookie and the wardrobe-page publish type to
 * getWardMyDIYList. Each successful reply stores the returned cookie and isEnd, so the next call
 * continues from there. Callers pass true to clear both and restart the list, or false to load
 * more. publishMyStudioWork brackets its request with showLoading and hideLoading and reports the
 * outcome to the view.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.islandersworks.IslandersWorksInfo
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.uiLayer.view.wardrobe.MyStudioWorkView

class MyStudioWorkPresenter(context: Context, mvpView: MyStudioWorkView) :
    BasePresenter<MyStudioWorkView>(context, mvpView) {

    /**
     * Paging token from the last successful reply, sent back so the server returns the following
     * page; cleared on a first request.
     */
    private var cookie: String = ""
    /**
     * End marker copied from the last reply; a value of 1 makes the view show its no-more-data
     * state.
     */
    private var isEnd: Int = 0

    fun getMyStudioWorks(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        val map = HashMap<String, Any>()
        map.put("type", 0)
        map.put("cookie", cookie)
        map.put("publish", IslandersWorksInfo.PublishType.WARDROBE_PAGE.type)
        val subscription = apiStores.getWardMyDIYList(map)
        addSubscription(subscription, object : ApiCallback<WardrobeResModel>() {
            override fun onSuccess(code: Int, msg: String?, model: WardrobeResModel) {
                // A non-empty list hides the empty view (0) and delivers the items. An empty or
                // null list shows the empty view (1) only on a first request, so a load-more that
                // returns nothing keeps the items already shown.
                model.diyList?.let {
                    if (it.isNotEmpty()) {
                        view?.showMuStudioEmptyView(0)
                        view?.showMyStudioWorks(it.toMutableList(), isFirstRequestData)
                    } else {
                        if (isFirstRequestData) {
                            view?.showMuStudioEmptyView(1)
                        }
                    }
                } ?: kotlin.run {
                    if (isFirstRequestData) {
                        view?.showMuStudioEmptyView(1)
                    }
                }
                // Cookie and isEnd are updated even when the list is empty or null, so paging
                // state follows the latest reply.
                cookie = model.cookie
                isEnd = model.isEnd
                if (isEnd == 1) {
                    view?.showNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })

    }

    fun publishMyStudioWork(diyId: String) {
        view?.showLoading()

        val subscription = apiStores.publishMyStudioWork(diyId, 0)
        addSubscription(subscription, object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.publishSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failure reports both publishFailed and the server message, while onFinish
                // hides the loading indicator shown at the start.
                view?.publishFailed()
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }

        })
    }
}
