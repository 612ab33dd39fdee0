/*
 * Sends cobuddy requests for the native chat screen. createCobuddy posts a new cobuddy, and
 * sendCobuddyToFriend replies to one that was received. Both show the send button's loading state
 * before the request and hide it only in onFinish. On failure, both forward the server message to
 * requestDataFailed.
 */
package com.lorrizo.buddy.logicLayer.presenter.cobuddychat

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.cobuddychat.CobuddyNativeChatView
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData

class CobuddyNativeChatPresenter(context: Context?, mvpView: CobuddyNativeChatView) :
    BasePresenter<CobuddyNativeChatView>(context, mvpView) {
    fun createCobuddy(crateCobuddy: CrateCobuddy) {
        getView()?.showSendButtonLoading()
        addSubscription(
            apiStores.crateCobuddy(crateCobuddy), object : ApiCallback<Any?>() {
                // Any success counts as sent, including one with a null body, because the payload
                // is ignored.
                override fun onSuccess(code: Int, msg: String?, o: Any?) {
                    getView()?.sendCobuddyChatToFriendSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    getView()?.hideSendButtonLoading()
                }
            })
    }

    /**
     * The reply goes back to the sender of the received chat, and success ends the chat. The
     * returned SaleOrderInfo is not read, and reportFinish is passed through unchanged.
     */
    fun sendCobuddyToFriend(cobuddyChatData: CobuddyChatData, reportFinish: Int) {

        getView()?.showSendButtonLoading()

        val cobuddy = SendtoCobuddy()
        // Null fields on the incoming chat data become empty strings, so the id, recipient and
        // JSON in the request are never null.
        cobuddy.cobuddyId = cobuddyChatData.cobuddyId ?: ""
        // The recipient is the chat's fromUid. For example, a chat whose fromUid is A is answered
        // with toUid = A.
        cobuddy.toUid = cobuddyChatData.fromUid ?: ""
        cobuddy.cobuddyJson = cobuddyChatData.cobuddyJson ?: ""
        cobuddy.reportFinish = reportFinish

        addSubscription(
            apiStores.sentToCobuddy(cobuddy),
            object : ApiCallback<SaleOrderInfo?>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    saleOrderInfo: SaleOrderInfo?
                ) {
                    getView()?.endCobuddyChat()
                }

                override fun onFailure(code: Int, msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    getView()?.hideSendButtonLoading()
                }

            })
    }

}
