/*
 * Screen contract for islanders' works: image-setting loading state, paged WardrobeDIYModel lists
 * flagged as first page, end of data, and a single feed model.
 */
package com.lorrizo.buddy.uiLayer.view.islandersworks

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface IslandersWorksView : BaseView{

    fun showSetImageLoading()

    fun hideSetImageLoading()

    fun setPeopleImageSuccess()

    fun requestResultDataSuccess(diyList: List<WardrobeDIYModel>, isFirstData: Boolean)

    fun setNoMoreData()

    fun setGameFeedModel(diyModel: WardrobeDIYModel)

}
