/*
 * Handles buying a listed card: it fetches the user's coin total, loads one sale listing by
 * collectId and submits a purchase, passing each result to a BuyCardView. Every request goes
 * through addSubscription with an ApiCallback. onSuccess or onFailure calls back into the view,
 * and onFinish does nothing. The two collectId-based calls check for an empty id first and report
 * an error to the view instead of sending a request.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class BuyCardPresenter(context: Context?, mvpView: BuyCardView) : BasePresenter<BuyCardView>(context, mvpView) {

    //获取我的银行币总额
    fun getBudTotalCoin() {
        // The !! makes a null apiStores throw here, while the other two calls pass the nullable
        // request straight to addSubscription.
        addSubscription(apiStores?.totalCoin!!, object : ApiCallback<Total>() {

            override fun onSuccess(code: Int, msg: String?, total: Total) {
                // Only the integer coinTotal reaches the view; the rest of Total is not used.
                view?.showBudCoin(total.coinTotal)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg);
            }


            override fun onFinish() {

            }
        })
    }

    //购买
    fun buyCard(collectId: String) {
        if (collectId.isNotEmpty()) {
            addSubscription(apiStores?.buyCard(collectId), object : ApiCallback<Any?>() {

                override fun onSuccess(code: Int, msg: String?, any: Any?) {
                    view?.buyCardSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A failed purchase fires both the generic error and buyCardFailed, so the
                    // view can react twice.
                    view?.requestDataFailed(msg)
                    // A null message becomes an empty string because buyCardFailed takes a
                    // non-null String.
                    view?.buyCardFailed(msg ?: "")
                }


                override fun onFinish() {
                }
            })
        } else {
            view?.requestDataFailed("collectId不能为空")
        }
    }

    //获取出售的该卡片的信息
    fun getSellCardInfo(collectId: String) {
        if (collectId.isNotEmpty()) {
            addSubscription(apiStores?.getSellCardInfo(collectId), object : ApiCallback<SaleMarket.SaleData>() {

                override fun onSuccess(code: Int, msg: String?, saleData: SaleMarket.SaleData) {
                    view?.renderSellCardInfo(saleData)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }


                override fun onFinish() {

                }
            })
        } else {
            view?.requestDataFailed("collectId不能为空")
        }
    }
}
