/*
 * Loads the favorited items of one category page by page, carrying a server-issued cookie between
 * calls as a paging cursor. A first request resets the cookie and end flag. After that, each
 * success sends the returned list, or an empty list, to the view. It then stores the next cookie
 * and end flag, and tells the view there is no more data once the flag is 1. Failures forward the
 * server message, and onFinish does nothing.
 */
package com.lorrizo.buddy.logicLayer.presenter.favorites

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesDetailView

class FavoritesDetailPresenter(context: Context?, mvpView: FavoritesDetailView) :
    BasePresenter<FavoritesDetailView>(
        context,
        mvpView
    ) {

    /**
     * Paging cursor from the last response, sent back on the next call and reset on a first
     * request.
     */
    private var cookie = ""
    /**
     * End flag from the last response; 1 triggers setNoMoreData.
     */
    private var isEnd = 0

    fun getFavoirtesDatail(categoryId: Int, isTogether: Int, isFirstRequestData: Boolean) {
        // Without this reset, a fresh load would continue from wherever the previous cursor
        // pointed.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        addSubscription(
            apiStores.getFavoirtesDetail(categoryId, isTogether, cookie),
            object : ApiCallback<FavoritesDetailBean>() {
                override fun onSuccess(code: Int, msg: String?, data: FavoritesDetailBean) {
                    val collectList = data.collectList
                    // A null or empty collectList is replaced by a new ArrayList, so
                    // showCollectDataList is called on every success and always receives a list.
                    if (!CollectionUtils.isEmpty(collectList)) {
                        view?.run {
                            showCollectDataList(collectList, isFirstRequestData, isTogether)
                        }
                    } else {
                        view?.run {
                            showCollectDataList(
                                ArrayList(),
                                isFirstRequestData,
                                isTogether
                            )
                        }
                    }
                    // The cursor is stored only after the view is updated. A failed call leaves
                    // the old cursor in place, so retrying requests the same page.
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1) {
                        view?.run {
                            setNoMoreData()
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.run {
                        requestDataFailed(msg)
                    }

                }

                override fun onFinish() {

                }
            })
    }
}
