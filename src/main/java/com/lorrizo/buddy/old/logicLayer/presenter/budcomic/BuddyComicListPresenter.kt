/*
 * Pages through a model list with a cursor. Each response's cookie is stored and sent on the next
 * getBannerList call, and an isEnd value of 1 tells the view there is no more data. A first
 * request resets the cursor so paging starts over. Each response can also carry a play-group URL,
 * which is saved in the default MMKV.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.budcomic

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.comic.BuddyComicListView
import com.tencent.mmkv.MMKV

class BuddyComicListPresenter(context: Context?, mvpView: BuddyComicListView?) : BasePresenter<BuddyComicListView>(context, mvpView) {
    /**
     * Empty means the list starts from the beginning, and each successful response replaces it.
     */
    private var bannerListCookie = ""
    private var bannerListIsEnd = 0
    var bundle: Bundle? = null
    fun getBannerList(isFirstRequestData: Boolean) {
        // A refresh clears both the cursor and the end flag so that paging restarts.
        if (isFirstRequestData) {
            bannerListCookie = ""
            bannerListIsEnd = 0
        }
        addSubscription(
            apiStores.getModelList(bannerListCookie),
            object : ApiCallback<ModelList>() {
                override fun onSuccess(code: Int, msg: String?, data: ModelList) {
                    val modelList = data.modelList
                    // An empty page is not passed to the view, but the cookie and end flag below
                    // are still updated from it.
                    if (!CollectionUtils.isEmpty(modelList) && modelList != null) {
                        view?.showModelList(isFirstRequestData, modelList)
                    }
                    bannerListCookie = data.cookie
                    bannerListIsEnd = data.isEnd
                    if (bannerListIsEnd == 1) {
                        view?.setNoMoreData()
                    }
                    val playGroupUrl = data.playGroupUrl
                    if (playGroupUrl.isNotEmpty()) {
                        // Saved under the HOME_PAGE_GAMEURL key only when non-empty, so an empty
                        // value never overwrites an earlier URL.
                        MMKV.defaultMMKV().encode(MMKVTag.HOME_PAGE_GAMEURL.name, playGroupUrl)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    // The same isFirstRequestData flag is passed back so the view resets the
                    // matching refresh state.
                    view?.resetSwipeRefreshStatus(isFirstRequestData)
                }
            }
        )
    }
}
