/*
 * Loads the user's sale records page by page and sends removal requests, reporting back through
 * SellCardManagementView. Paging relies on a cookie that each response returns and the next
 * request sends back. A first request clears the cookie, so loading starts again from the top.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class SellCardManagementPresenter(context: Context?, sellCardManagementView: SellCardManagementView) :
    BasePresenter<SellCardManagementView>(context, sellCardManagementView) {

    /**
     * Paging cursor taken from the last response; it is empty on a first request.
     */
    private var cookie = ""
    /**
     * The isEnd value from the last response; 1 triggers showNoMoreData. It is reset on each first
     * request.
     */
    private var isEnd = 0

    /**
     * category defaults to 0 and is passed to getSaleMarket along with the cookie; the other
     * arguments are fixed.
     */
    fun getSaleMarker(isFirstRequest: Boolean, category: Int = 0) {
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0

        }
        addSubscription(
            apiStores.getSaleMarket(0, "", cookie, category, ""),
            object : ApiCallback<SaleMarket>() {
                override fun onSuccess(code: Int, msg: String?, saleMarket: SaleMarket) {
                    val saleList = saleMarket.saleList
                    // An empty first page shows the empty view; an empty later page changes no
                    // rows.
                    if (saleList != null && saleList.isNotEmpty()) {
                        view?.renderSaleDatas(saleList.toMutableList(), isFirstRequest)
                        view?.hideEmptyView()
                    } else {
                        if (isFirstRequest) {
                            view?.showEmptyView()
                        }
                    }

                    // Stored after rendering, so the next load-more continues after this page.
                    cookie = saleMarket.cookie
                    isEnd = saleMarket.isEnd
                    if (isEnd == 1) {
                        view?.run {
                            showNoMoreData()
                        }
                    }

                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.apply {
                        requestDataFailed(msg)
                    }
                }

                override fun onFinish() {
                }
            })
    }


    /**
     * Builds a one-item SaleCollect request; the fragment calls it with oper 2 from its delete
     * dialog. Example: an empty collectId, or a saleCoin of 0, sends no request and reports the
     * validation message through requestDataFailed.
     */
    fun saleCollect(collectId: String, saleCoin: Int, oper: Int) {
        if (collectId.isNotEmpty() && saleCoin > 0) {
            var saleCollect = SaleCollect()

            saleCollect.oper = oper
            var goodsInfo = SaleCollect.GoodsInfo()
            goodsInfo.collectId = collectId
            goodsInfo.saleCoin = saleCoin
            var saleGoods = ArrayList<SaleCollect.GoodsInfo>()

            saleGoods.add(goodsInfo)

            saleCollect.saleGoods = saleGoods

            addSubscription(apiStores.saleCollect(saleCollect), object : ApiCallback<Any>() {
                override fun onSuccess(code: Int, msg: String?, data: Any) {
                    view?.sellCardDeleteSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.run {
                        requestDataFailed(msg)
                        sellCardDeleteFailed()
                    }
                }

                override fun onFinish() {
                }

            })
        } else {
            view?.requestDataFailed("collectId不能为空&售卖金币不能小于0")
        }
    }

}
