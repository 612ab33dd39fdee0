/*
 * Callbacks the feed presenter makes to deliver pages, flag further loading, mark the end, clear
 * the list or stop spinners.
 */
package com.lorrizo.buddy.old.uiLayer.view.gamefeed

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface GameFeedView : BaseView {

    fun showGameFeeds(gameFeeds: List<GameFeed.FeedData>, isFirstRequestData: Boolean, continueReq: Int)

    fun stopLoadMore(continueReq: Int)

    fun setNoMoreData()

    fun clearData()

    fun resetStatus(isFirstRequestData: Boolean)
}
