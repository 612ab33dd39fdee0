/*
 * Callbacks a studio work presenter uses to deliver pages of works, report the end of paging or an
 * empty list, and give the result of publishing.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface MyStudioWorkView : BaseView {

    fun showMyStudioWorks(myStudioWorkList: MutableList<WardrobeDIYModel>, isFirstRequestData: Boolean)

    fun showNoMoreData()

    fun showMuStudioEmptyView(visible: Int)

    fun publishSuccess()

    fun publishFailed()

}
