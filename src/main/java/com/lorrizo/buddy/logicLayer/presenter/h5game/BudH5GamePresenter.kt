/*
 * A presenter for the H5 game view that adds nothing to BasePresenter; it only passes the context
 * and view through.
 */
package com.lorrizo.buddy.logicLayer.presenter.h5game

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.h5game.BudH5GameView

class BudH5GamePresenter(context: Context,mvpView: BudH5GameView) : BasePresenter<BudH5GameView>(context,mvpView) {
}
