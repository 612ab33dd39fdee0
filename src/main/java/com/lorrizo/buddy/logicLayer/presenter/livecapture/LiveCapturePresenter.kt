/*
 * Connects a LiveCaptureView to the shared BasePresenter setup and adds no requests or state of
 * its own.
 */
package com.lorrizo.buddy.logicLayer.presenter.livecapture

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.livecapture.LiveCaptureView

class LiveCapturePresenter(context: Context?, mvpView: LiveCaptureView) : BasePresenter<LiveCaptureView?>(context, mvpView) {
}
