/*
 * Contract the presenter calls to deliver pages of published works, flagged as first or appended
 * page, and to report the end of paging.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface PublicWorkView : BaseView {
    fun showPublicWorksResults(
        wardrobeDiyModels: MutableList<WardrobeDIYModel>,
        isFirstRequestData: Boolean,
    )

    fun setNoMoreData()
}
