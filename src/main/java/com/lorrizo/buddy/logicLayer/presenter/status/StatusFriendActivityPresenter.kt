/*
 * Presenter for StatusFriendActivityView that adds nothing to BasePresenter and requires a
 * non-null view.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendActivityView

class StatusFriendActivityPresenter(context: Context? , mvpView: StatusFriendActivityView) :BasePresenter<StatusFriendActivityView>(context, mvpView) {
}
