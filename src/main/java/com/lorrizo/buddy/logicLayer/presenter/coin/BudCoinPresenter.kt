/*
 * Declares a coin presenter that adds nothing to BasePresenter beyond binding it to BudCoinView.
 */
package com.lorrizo.buddy.logicLayer.presenter.coin

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinView

class BudCoinPresenter(context: Context?, mvpView: BudCoinView?) : BasePresenter<BudCoinView?>(context, mvpView) {
}
