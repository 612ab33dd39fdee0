/*
 * Sends the seller's confirmation of a card order. It builds a SendtoCobuddy request with the
 * order id, buyer uid, card JSON and reportFinish set to 1. On success it calls the view's
 * receiveCoin only when the returned orderCoin is positive, so a null body or a zero amount leaves
 * the screen unchanged. Failures go to requestDataFailed.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class ConfirmCardOrderPresenter(context: Context?, mvpView: ConfirmCardOrderView) : BasePresenter<ConfirmCardOrderView>(context, mvpView) {

    //确认售出
    fun confirmOrder(orderId: String, toUid: String, cobuddyJson: String) {
        val sendtoCobuddy = SendtoCobuddy()
        sendtoCobuddy.cobuddyId = orderId
        sendtoCobuddy.toUid = toUid
        sendtoCobuddy.cobuddyJson = cobuddyJson
        sendtoCobuddy.reportFinish = 1

        // The !! makes a null apiStores throw before any request is sent.
        addSubscription(apiStores?.sentToCobuddy(sendtoCobuddy)!!, object : ApiCallback<SaleOrderInfo?>() {

            override fun onSuccess(code: Int, msg: String?, saleOrderInfo: SaleOrderInfo?) {
                saleOrderInfo?.apply {
                    // orderCoin is converted with toInt() before it reaches the view.
                    if (orderCoin > 0) {
                        //                        收到款
                        view?.receiveCoin(orderCoin.toInt())
                    }
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }
}
