/*
 * Declares the screen callbacks that the market presenter uses to render, clear and end sale
 * listings, plus the results of deleting a sell card.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BlindBoxMarketView : BaseView {

    fun clearAllSaleDatas()

    fun renderEmptyView()

    fun renderSaleDatas(saleDatas: MutableList<SaleMarket.SaleData>, isFirstRequest: Boolean)

    fun sellCardDeleteSuccess()

    fun sellCardDeleteFailed()

    fun showNoMoreData()
}
