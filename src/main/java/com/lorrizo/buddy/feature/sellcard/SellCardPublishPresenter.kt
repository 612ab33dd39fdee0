/*
 * Checks a sale request for one collected card and wraps it as a single-item goods list inside a
 * SaleCollect body with the given operation code. It sends the body through the API and reports
 * the outcome to the view.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class SellCardPublishPresenter(context: Context?, mvpView: SellCardPublishView) : BasePresenter<SellCardPublishView>(context, mvpView) {

    fun saleCollect(collectId: String, saleCoin: Int, oper: Int) {

        // Rejects an empty id or a price of zero or below before any request is made. For example,
        // saleCoin 0 reports the message and returns without a network call.
        if (collectId.isNullOrEmpty() || saleCoin <= 0) {
            view?.requestDataFailed("collectId不能为空&售卖金币不能小于0")
            return
        }

        val goodsInfo = SaleCollect.GoodsInfo()
        goodsInfo.collectId = collectId
        goodsInfo.saleCoin = saleCoin

        val saleGoodsList = ArrayList<SaleCollect.GoodsInfo>()
        saleGoodsList.add(goodsInfo)

        val saleInfo = SaleCollect()
        saleInfo.oper = oper
        saleInfo.saleGoods = saleGoodsList

        val subscription = apiStores.saleCollect(saleInfo)
        addSubscription(subscription, object : ApiCallback<Any?>() {

            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                view?.sellCardCreateSuccess()
            }

            // On failure the view receives both the error message and the create-failed signal.
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
                view?.sellCardCreateFailed()
            }

            override fun onFinish() {}
        })
    }

}
