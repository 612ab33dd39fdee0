/*
 * View contract through which a presenter reports a successful DIY registration, passing the
 * WardrobeRegistModel result.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeRegistModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface WardrobeEditInterface : BaseView {
    fun requestRegisterDIYResultSuccess(wardrobeRegistModel: WardrobeRegistModel)
}
