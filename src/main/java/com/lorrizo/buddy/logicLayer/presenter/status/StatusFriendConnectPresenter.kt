/*
 * Sends cobuddy data from the friend-connect status screen. createCobuddy creates a new cobuddy
 * and may also follow the friend, while sendCobuddyToFriend answers one that was received. Each
 * call shows the send button's loading state with a flag and hides it with the same flag in
 * onFinish. On success it tells the view which connectType finished.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectView

class StatusFriendConnectPresenter(context: Context? , mvpView: StatusFriendConnectView) :BasePresenter<StatusFriendConnectView>(context, mvpView) {

    /**
     * The create and follow requests are subscribed one after the other without waiting, so they
     * run independently, and a failed follow still reports through requestDataFailed even when the
     * create succeeded. The follow is sent only when ismap is true and both the current user id
     * and friendUid are non-empty.
     */
    fun createCobuddy(
        crateCobuddy: CrateCobuddy,
        connectType: Int,
        ismap: Boolean,
        friendUid: String
    ) {
        view?.showSendButtonLoading(false)
        addSubscription(
            apiStores.crateCobuddy(crateCobuddy),
            object : ApiCallback<Any>() {

                override fun onSuccess(code: Int, msg: String?, model: Any) {
                    view?.sendCobuddyChatToFriendSuccess(connectType)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideSendButtonLoading(false)
                }
            })
        if (ismap) {
            var peopleUid = RealmManager.getUserId()
            if (peopleUid.isNotEmpty() && friendUid.isNotEmpty()) {
                addSubscription(
                    apiStores.setFollow(
                        peopleUid,
                        friendUid,
                        IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther
                    ),
                    object : ApiCallback<Any>() {

                        // A successful follow changes nothing on screen.
                        override fun onSuccess(code: Int, msg: String?, model: Any) {
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            view?.requestDataFailed(msg)
                        }

                        override fun onFinish() {
                        }
                    })
            }
        }
    }

    /**
     * Replies to the sender: the cobuddy goes to fromUid of the received chat data, and any null
     * id, uid or JSON is sent as an empty string. The returned SaleOrderInfo is not read; success
     * only ends the chat for connectType.
     */
    fun sendCobuddyToFriend(cobuddyChatData: CobuddyChatData, reportFinish: Int, connectType: Int) {
        view?.showSendButtonLoading(true)
        var cobuddy = SendtoCobuddy()
        cobuddy.cobuddyId = cobuddyChatData.cobuddyId ?: ""
        cobuddy.toUid = cobuddyChatData.fromUid ?: ""
        cobuddy.cobuddyJson = cobuddyChatData.cobuddyJson ?: ""
        cobuddy.reportFinish = reportFinish
        addSubscription(
            apiStores.sentToCobuddy(cobuddy),
            object : ApiCallback<SaleOrderInfo>() {

                override fun onSuccess(code: Int, msg: String?, model: SaleOrderInfo) {
                    view?.endCobuddyChat(connectType)

                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideSendButtonLoading(true)
                }
            })
    }

}
