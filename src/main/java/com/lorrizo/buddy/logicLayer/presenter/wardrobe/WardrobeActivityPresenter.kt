package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobeActivityView

/**
 * 试穿主界面的Presenter里面不会有实际的逻辑，只是用于实现View的转发
 */
class WardrobeActivityPresenter(context: Context,mvpView : WardrobeActivityView): BasePresenter<WardrobeActivityView>(context, mvpView)
