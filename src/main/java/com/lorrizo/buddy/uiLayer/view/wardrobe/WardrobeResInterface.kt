/*
 * Defines the callbacks a presenter uses to deliver result pages, template pages, the friend badge
 * count, activity info and the end-of-data signal to this view.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface WardrobeResInterface: BaseView {
    fun requestResultDataSuccess(model: WardrobeResModel, isNew: Boolean)
    fun requestTmpDataSuccess(model: WardrobeStencilModel, isNew: Boolean)
    fun showFriendMessageNum(num: Int)
    fun showWardrobeOpenLayout(activity: WardrobeResModel.Activity)
    fun shownoMoreData()
}
