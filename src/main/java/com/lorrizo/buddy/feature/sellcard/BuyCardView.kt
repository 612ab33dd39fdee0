/*
 * Callbacks BuyCardPresenter uses to hand coin totals, listing data and purchase results to the
 * screen.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BuyCardView : BaseView {
    fun showBudCoin(budCoin: Int)

    fun buyCardSuccess()

    fun renderSellCardInfo(saleData: SaleMarket.SaleData)

    fun buyCardFailed(errormessage: String)
}
