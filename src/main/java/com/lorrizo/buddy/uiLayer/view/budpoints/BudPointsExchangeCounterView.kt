/*
 * Contract through which the exchange presenter pushes results to its screen: the item list, the
 * balance text, the affordable and unaffordable confirm panels, hiding the panel, and a finished
 * exchange.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import com.lorrizo.buddy.logicLayer.bean.budpoints.AwardListItemBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudPointsExchangeCounterView : BaseView {
    fun showExchangeCounterList(awardListItemBeans: List<AwardListItemBean>)
    fun showBudPoints(budPoint: String)
    fun showEnoughConsumeView(budPoint: Int, exchangeId: String, voucherType: String)
    fun showNotEnoughconsumeView(budPoint: Int, exchangeId: String)
    fun hideConsumeView()
    fun exchangeCoinSuccess(coinNum: Int)
}
