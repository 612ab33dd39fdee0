/*
 * Loads game feed pages for a GameFeedView, paging with a server cookie. A first request clears
 * the paging state, shows any cached feeds at once, then fetches; later requests send the stored
 * cookie to fetch the next page. Each response updates the cookie, the end flag and a count of
 * consecutive continue requests, all kept on the presenter between calls.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.gamefeed

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.old.dataLayer.datahelper.gamefeed.GameFeedDataHelper
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.view.gamefeed.GameFeedView

class GameFeedPresenter(context: Context?, mvpView: GameFeedView) : BasePresenter<GameFeedView>(context, mvpView) {

    /**
     * Sent back with each request; empty asks for the first page.
     */
    private var cookie = ""

    private var isEnd = 0

    /**
     * Reset only when the server answers continueReq 0, not when a first request starts.
     */
    private var continueReqTime = 0

    /**
     * 获取游戏动态
     */
    fun getGameFeeds(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            isEnd = 0
            cookie = ""
            // 第一次加载，优先获取缓存中的数据
            val gameFeedDatas = GameFeedDataHelper.readGameFeedData()
            // Cached feeds reach the view before the network answers, always with continueReq 0.
            if (!gameFeedDatas.isEmpty()) {
                view?.showGameFeeds(gameFeedDatas, isFirstRequestData, 0)
            }
        }

        val userId = RealmManager.getUserId()
        // With an empty user id no request is sent, and the view gets no failure or reset call.
        if (userId.isNotEmpty()) {
            LogUtils.d(cookie)
            addSubscription(apiStores.getFeeds(userId, 0 , cookie), object: ApiCallback<GameFeed>() {
                override fun onSuccess(code: Int, msg: String?, gameFeed: GameFeed) {
                    // Stored before the feeds are handled, so the empty-cookie check below sees
                    // the new value.
                    cookie = gameFeed.cookie
                    isEnd = gameFeed.isEnd
                    val feeds = gameFeed.feeds
                    var continueReq = gameFeed.continueReq
                    // 判断停止继续刷新时间
                    when(continueReq) {
                        0 -> continueReqTime = 0
                        1 -> {
                            continueReqTime += 1
                            // Example: on the sixth continueReq 1 in a row the count reaches 6, so
                            // the view is passed 0 instead.
                            if (continueReqTime > 5) {
                                continueReq = 0
                            }
                        }
                    }
                    if (feeds != null && !feeds.isEmpty()) {
                        // Only first-page results are cached; later pages are not saved.
                        if (isFirstRequestData) {
                            // 保存到数据库中
                            GameFeedDataHelper.createGameFeedData(feeds)
                        } else {
                            // On a later page, an empty returned cookie clears the view's existing
                            // list before the new feeds are shown.
                            if (cookie.isEmpty()) {
                                view?.clearData()
                            }
                        }
                        view?.showGameFeeds(feeds, isFirstRequestData, continueReq)
                    } else {
                        // An empty first page leaves any cached feeds on screen.
                        if (!isFirstRequestData) {
                            view?.stopLoadMore(continueReq)
                        }
                    }
                    // Checked whether or not the page had feeds.
                    if (isEnd == 1) {
                        view?.setNoMoreData()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.resetStatus(isFirstRequestData)
                }
            })
        }
    }
}
