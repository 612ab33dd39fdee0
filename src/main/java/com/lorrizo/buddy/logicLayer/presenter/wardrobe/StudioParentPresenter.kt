/*
 * Presenter for the studio parent view; it adds no behavior beyond what BasePresenter provides.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.wardrobe.StudioParentView

class StudioParentPresenter(context: Context, mvpView: StudioParentView) :
    BasePresenter<StudioParentView>(context, mvpView) {

}
