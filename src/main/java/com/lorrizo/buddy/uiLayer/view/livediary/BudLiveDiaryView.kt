/*
 * Callbacks through which the presenter hands diary pages, end-of-list and empty states back to
 * the fragment.
 */
package com.lorrizo.buddy.uiLayer.view.livediary

import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudLiveDiaryView : BaseView{

    fun showDiariesList(diaryData: LiveDiary, isFirstRequestData: Boolean)

    fun setNoMoreData()

    fun showEmptyView()

}
