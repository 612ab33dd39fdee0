/*
 * A presenter for the game group view that adds nothing to BasePresenter; it only passes the
 * context and view through.
 */
package com.lorrizo.buddy.logicLayer.presenter.gamegroup

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupView

class GameGroupPresenter(context: Context, mvpView: GameGroupView) : BasePresenter<GameGroupView>(context, mvpView) {
}
