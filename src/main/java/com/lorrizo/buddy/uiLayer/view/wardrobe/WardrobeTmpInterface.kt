/*
 * Lets the template presenter deliver a page; when isNew is true the list is replaced, otherwise
 * the page is appended.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface WardrobeTmpInterface : BaseView {

    fun requestTmpDataSuccess(model: WardrobeStencilModel, isNew: Boolean)

}
