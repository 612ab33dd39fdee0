/*
 * Connects a LiveShareView to the shared BasePresenter setup and adds no requests or state.
 */
package com.lorrizo.buddy.logicLayer.presenter.liveshare

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.liveshare.LiveShareView

class LiveSharePresenter(context: Context?, mvpView: LiveShareView) : BasePresenter<LiveShareView?>(context, mvpView) {
}
