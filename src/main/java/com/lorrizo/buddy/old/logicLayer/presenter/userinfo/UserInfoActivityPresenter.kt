package com.lorrizo.buddy.old.logicLayer.presenter.userinfo

import android.content.Context

import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.view.userinfo.UserInfoActivityView

/**
 * description: 显示用户的资料相关的presenter
 */
class UserInfoActivityPresenter(context: Context?, mvpView: UserInfoActivityView?) :
    BasePresenter<UserInfoActivityView?>(context, mvpView)
