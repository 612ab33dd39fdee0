/*
 * Ties a BearGuyView to the shared BasePresenter; it adds no behavior of its own.
 */
package com.lorrizo.buddy.logicLayer.presenter.bearguy

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.bearguy.BearGuyView

class BearGuyPresenter(context: Context, mvpView: BearGuyView) : BasePresenter<BearGuyView>(context, mvpView)
