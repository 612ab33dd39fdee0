/*
 * Callbacks the presenter uses to drive the sale list screen: pages, end and empty states, and
 * removal results.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.uiLayer.view.BaseView

interface SellCardManagementView : BaseView {

    fun renderSaleDatas(saleDatas: MutableList<SaleMarket.SaleData>, isFirstRequest: Boolean)
    fun showNoMoreData()
    fun showEmptyView()
    fun hideEmptyView()

    fun sellCardDeleteSuccess()
    fun sellCardDeleteFailed()
}
