/*
 * View contract a presenter calls to show paged model lists and play lists, end load-more and
 * refresh states, clear data, show empty states and a count.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BuddyComicListView : BaseView {
    /**
     * isFirstRequestData separates the first page from later ones, as it does for
     * resetSwipeRefreshStatus.
     */
    fun showModelList(isFirstRequestData: Boolean, modelList: List<ModelList.ModelShowInfo>)

    fun setNoMoreData()

    fun setLoadMoreLatelyPlayListDataEnd()

    fun resetSwipeRefreshStatus(isFirstRequestData: Boolean)

    fun clearData()

    fun showPlayList(isFirstRequestData: Boolean, playList: List<PlayList.PlayListBean>)

    fun setUpDefaultHeadUrlSuccess(headUrl: String)

    fun showEmptyPlayList(isShow: Boolean)

    fun displayEmptyView()

    fun showNum(num: Int)
}
