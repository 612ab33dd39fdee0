/*
 * Presenter for the wardrobe result view; it declares no members beyond those of BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobeResultInterface

class WardrobeResultPresenter(context: Context,mvpInterface : WardrobeResultInterface): BasePresenter<WardrobeResultInterface>(context, mvpInterface) {
}
