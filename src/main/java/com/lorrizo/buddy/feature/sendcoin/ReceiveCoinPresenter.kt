/*
 * Posts the receive request for a coin transfer and routes the reply to ReceiveCoinView.
 * receiveCoin packs the three strings into a SendtoCobuddy with reportFinish set to 1 and hands
 * the API call to addSubscription with a callback. Success with a positive orderCoin reaches
 * view.receiveCoin, and a failure reaches requestDataFailed.
 */
package com.lorrizo.buddy.feature.sendcoin

import android.content.Context

import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class ReceiveCoinPresenter(context: Context?, mvpView: ReceiveCoinView) :
    BasePresenter<ReceiveCoinView?>(context, mvpView) {
    fun receiveCoin(cobuddyId: String, toUid: String, cobuddyJson: String) {
        val sendtoCobuddy = SendtoCobuddy()
        sendtoCobuddy.cobuddyId = cobuddyId
        sendtoCobuddy.toUid = toUid
        sendtoCobuddy.cobuddyJson = cobuddyJson
        sendtoCobuddy.reportFinish = 1

        addSubscription(
            apiStores!!.sentToCobuddy(sendtoCobuddy),
            object : ApiCallback<SaleOrderInfo?>() {
                override fun onSuccess(code: Int, msg: String?, saleOrderInfo: SaleOrderInfo?) {
                    // A null body or an orderCoin of 0 or less is ignored. The view then gets no
                    // callback and the screen stays as it is.
                    if (saleOrderInfo != null && saleOrderInfo.orderCoin > 0) {
                        if (getView() != null) {
                            getView()!!.receiveCoin(saleOrderInfo.orderCoin)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Skips the callback once no view is attached.
                    if (getView() != null) {
                        getView()!!.requestDataFailed(msg)
                    }
                }

                override fun onFinish() {
                }
            })
    }
}
