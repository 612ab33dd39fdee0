/*
 * Loads the coin balance and sends coins to one recipient through apiStores, passing each outcome
 * to the attached SendCoinView. Sending calls sendCoinStart before the request and sendCoinFinish
 * from the callback's onFinish, so the view can bracket it. Failures from both requests go to
 * requestDataFailed, and every view call is skipped when getView() returns null.
 */
package com.lorrizo.buddy.feature.sendcoin

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class SendCoinPresenter(context: Context?, mvpView: SendCoinView) : BasePresenter<SendCoinView>(context, mvpView) {

    /**
     * The balance request leaves onFinish empty, so no start or finish hooks surround it.
     */
    fun getBudTotalCoin() {
        addSubscription(apiStores.totalCoin, object : ApiCallback<Total>() {
            override fun onSuccess(code: Int, msg: String?, total: Total) {
                getView()?.renderCoinBalance(total.getCoinTotal())

            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }

    fun sendCoin(cobuddyId: Int, toUid: String, coinNum: Long) {
        getView()?.sendCoinStart()
        val crateCobuddy = CrateCobuddy()
        crateCobuddy.comicId = cobuddyId
        val sendTo = StatusSendTo()
        sendTo.coinNum = coinNum
        // The coin amount is sent as a JSON string built from StatusSendTo, not as its own field.
        crateCobuddy.cobuddyJson = GsonUtils.toJson(sendTo)
        val arrayList = ArrayList<String>()
        arrayList.add(toUid)
        // The recipient goes into a one-element list, so each call sends coins to exactly one uid.
        crateCobuddy.toUids = arrayList
        addSubscription(apiStores.crateCobuddy(crateCobuddy), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, any: Any?) {
                getView()?.sendCoinSuccess()

            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                getView()?.sendCoinFinish()
            }
        })
    }
}
