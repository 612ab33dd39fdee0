/*
 * Callbacks the comic list presenter uses to report end of paging, refresh completion, empty
 * state, and new or appended model pages.
 */
package com.lorrizo.buddy.old.uiLayer.view.comic

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface BuddyComicListView : BaseView {

    fun setNoMoreData()

    fun resetSwipeRefreshStatus(isFirstRequestData: Boolean)

    fun displayEmptyView()

    fun showModelList(isFirstRequestData: Boolean, modelList: List<ModelList.ModelShowInfo>)

}
