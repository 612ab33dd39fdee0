package com.lorrizo.buddy.logicLayer.presenter.gameclothes

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.rankList.GameClothesActivityView

/**
 * 游戏换装Presenter
 */
class GameClothesActivityPresenter(context: Context?, mvpView: GameClothesActivityView?) : BasePresenter<GameClothesActivityView>(
    context, mvpView)
