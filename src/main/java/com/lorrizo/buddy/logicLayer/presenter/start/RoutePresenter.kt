/*
 * Decides whether the user counts as logged in, using a stored Realm token and a saved gender
 * preference.
 */
package com.lorrizo.buddy.logicLayer.presenter.start

import android.content.Context

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.start.RouteView

class RoutePresenter(context: Context?, mvpView: RouteView?) :BasePresenter<RouteView>(context, mvpView) {

    fun isLogin(): Boolean {
        var mRealmHelper = RealmHelper()
        var isToken = mRealmHelper.getLastToken() != null
        mRealmHelper.close()

        // A missing gender key yields -1, which passes; only a stored 0 fails the check.
        var isGender = SPStaticUtils.getInt("gender", -1) != 0

        return isToken && isGender
    }
}
