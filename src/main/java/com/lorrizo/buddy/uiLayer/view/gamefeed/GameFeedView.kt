/*
 * Callbacks the feed screen implements so its presenter can send back loaded rows, the end of the
 * data, the blank image and the end of refresh or load-more.
 */
package com.lorrizo.buddy.uiLayer.view.gamefeed

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.view.BaseView

interface GameFeedView : BaseView {

    /**
     * true replaces the list and false appends to it.
     */
    fun showGameFeeds(gameFeeds: MutableList<GameFeed.FeedData>, isFirstRequestData: Boolean)

    /**
     * 展示没有更多数据
     */
    fun setNoMoreData()

    fun showGameBlankImage(visible: Boolean)

    /**
     * 停止加载更多
     */
    fun stopLoadMore()

    /**
     * 清除所有数据
     */
    fun clearData()

    /**
     * 重置刷新加载状态
     */
    fun resetStatus(isFirstRequestData: Boolean)

}
