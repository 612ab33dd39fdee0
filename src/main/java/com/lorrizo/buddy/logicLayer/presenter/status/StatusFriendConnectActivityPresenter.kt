/*
 * Presenter for StatusFriendConnectActivityView that only forwards its context and non-null view
 * to BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivityView

class StatusFriendConnectActivityPresenter(context: Context? , mvpView: StatusFriendConnectActivityView) :BasePresenter<StatusFriendConnectActivityView>(context, mvpView) {
}
