/*
 * Presenter for the wardrobe preview view; it declares no members beyond those of BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobePreviewInterface

class WardrobePreviewPresenter(context: Context, mvpInterface : WardrobePreviewInterface): BasePresenter<WardrobePreviewInterface>(context, mvpInterface) {
}
