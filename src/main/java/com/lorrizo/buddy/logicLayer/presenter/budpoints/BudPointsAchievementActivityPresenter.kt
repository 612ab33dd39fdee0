/*
 * Binds a BudPointsAchievementActivityView to BasePresenter and adds no requests or state of its
 * own.
 */
package com.lorrizo.buddy.logicLayer.presenter.budpoints

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivityView

class BudPointsAchievementActivityPresenter(context: Context?,mvpView:BudPointsAchievementActivityView)
    :BasePresenter<BudPointsAchievementActivityView>(context,mvpView){

}
