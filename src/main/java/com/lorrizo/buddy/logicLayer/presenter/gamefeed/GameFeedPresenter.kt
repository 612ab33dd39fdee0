/*
 * Loads the current user's game feed page by page and hands it to the view. A first request resets
 * paging, shows the locally stored feeds (or a blank image) at once, then asks the server. Later
 * calls continue from the paging cookie and end flag saved from the previous response. Only
 * first-page results are stored locally.
 */
package com.lorrizo.buddy.logicLayer.presenter.gamefeed

import android.content.Context
import com.lorrizo.buddy.dataLayer.datahelper.gamefeed.GameFeedDataHelper
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.gamefeed.GameFeedView

class GameFeedPresenter(context: Context, mvpView: GameFeedView) : BasePresenter<GameFeedView>(context, mvpView) {

    /**
     * Paging token sent with each request. It is cleared on a first request and replaced by every
     * successful response, even one with no feeds.
     */
    private var cookie: String = ""
    /**
     * Set from the response, where 1 means the server has no more pages and the view is told so.
     * It is reset to 0 on a first request.
     */
    private var isEnd: Int = 0

    fun getGameFeeds(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            isEnd = 0
            cookie = ""
            // Cached feeds are shown before the network call so the screen is filled at once. With
            // no cache, the blank image is shown until the server returns something.
            val list = GameFeedDataHelper.readGameFeedData()
            if (list.isNotEmpty()) {
                view?.showGameFeeds(list.toMutableList(), isFirstRequestData)
            } else {
                view?.showGameBlankImage(true)
            }
        }
        val userId = RealmManager.getUserId()
        // With no stored user id no request is made, so a first request leaves only the cached
        // data or blank image on screen.
        if (userId.isNotEmpty()) {
            addSubscription(apiStores.getFeeds(userId, 0, cookie), object : ApiCallback<GameFeed>() {
                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.resetStatus(isFirstRequestData)
                }

                override fun onSuccess(code: Int, msg: String?, gameFeed: GameFeed) {
                    gameFeed.feeds.let {
                        if (it != null && it.isNotEmpty()) {
                            if (isFirstRequestData) {
                                view?.showGameBlankImage(false)
                                // Only first-page results are saved, so the next first request has
                                // this page to show immediately.
                                GameFeedDataHelper.createGameFeedData(it)
                            } else {
                                // The cookie here is still the one that was sent, since it is
                                // replaced only at the end of this callback. An empty one means
                                // this load-more actually fetched the first page, so the view's
                                // old list is cleared before the new items are shown.
                                if (this@GameFeedPresenter.cookie.isEmpty()) {
                                    view?.clearData()
                                }
                            }
                            view?.showGameFeeds(it.toMutableList(), isFirstRequestData)

                        } else {
                            // An empty result on a load-more just stops the load-more indicator.
                            // On a first request the cached or blank state stays as it is.
                            if (!isFirstRequestData) {
                                view?.stopLoadMore()
                            }
                        }
                        cookie = gameFeed.cookie
                        isEnd = gameFeed.isEnd
                        if (isEnd == 1) {
                            view?.setNoMoreData()
                        }
                    }
                }
            })
        }
    }
}
