/*
 * Presenter for StatusEditBoxView with no behaviour beyond BasePresenter; it takes a non-null
 * view.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.status.StatusEditBoxView

class StatusEditBoxPresenter(context: Context? ,mvpView: StatusEditBoxView) :BasePresenter<StatusEditBoxView>(context, mvpView) {
}
