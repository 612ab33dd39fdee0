/*
 * Presenter for GameRankView that adds nothing to BasePresenter and passes its context and view
 * straight through.
 */
package com.lorrizo.buddy.logicLayer.presenter.rankList

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.rankList.GameRankView

class GameRankPresenter(context: Context?,mvpView: GameRankView?) :BasePresenter<GameRankView>(context, mvpView) {
}
