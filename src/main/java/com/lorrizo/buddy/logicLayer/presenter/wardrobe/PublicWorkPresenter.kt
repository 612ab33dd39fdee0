/*
 * Pages through all published works using the same getWardMyDIYList endpoint as the studio list,
 * but with the release-page publish type. Each successful reply stores its cookie and isEnd, and
 * the next call with isFirstRequestData false sends that cookie back. Passing true resets both
 * values to start over. A null diyList skips the view update but still advances the paging state.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.islandersworks.IslandersWorksInfo
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.uiLayer.view.wardrobe.PublicWorkView

class PublicWorkPresenter(context: Context, mvpView: PublicWorkView) :
    BasePresenter<PublicWorkView>(context, mvpView) {

    private var cookie: String = ""
    private var isEnd: Int = 0

    fun getAllPublishedWorks(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        val obMap = HashMap<String, Any>()
        obMap.put("type", 0)
        obMap.put("cookie", cookie)
        obMap.put("publish", IslandersWorksInfo.PublishType.RELEASE_PAGE.type)
        val subscription = apiStores.getWardMyDIYList(obMap)
        addSubscription(subscription, object : ApiCallback<WardrobeResModel>() {
            override fun onSuccess(code: Int, msg: String?, model: WardrobeResModel) {
                // Unlike the studio list, an empty list is still passed to the view, and no
                // empty-view state is chosen here.
                model.diyList?.let {
                    view?.showPublicWorksResults(it.toMutableList(), isFirstRequestData)
                }
                cookie = model.cookie
                isEnd = model.isEnd
                if (isEnd == 1) {
                    view?.setNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })

    }
}
