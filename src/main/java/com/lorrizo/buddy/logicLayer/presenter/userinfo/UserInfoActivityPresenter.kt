/*
 * Presenter for the user info screen that adds no members of its own; it only passes the context
 * and view up to BasePresenter.
 */
package com.lorrizo.buddy.logicLayer.presenter.userinfo

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.userinfo.UserInfoActivityView

class UserInfoActivityPresenter(context: Context?, mvpView: UserInfoActivityView?): BasePresenter<UserInfoActivityView>(context, mvpView){



}
