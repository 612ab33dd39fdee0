/*
 * Runs the network actions of the game feedback screen: creating a cobuddy message block, sending
 * a cobuddy chat back to its sender, and loading one feed's details for the top item. Each send
 * shows the send-button loading state before its request and hides it in onFinish, using the same
 * flag for both calls. Send failures go to requestDataFailed, while feed-info failures are
 * ignored.
 */
package com.lorrizo.buddy.logicLayer.presenter.gamefeedback

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.bean.gamefeedback.GameFeedInfo
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.uiLayer.view.gamefeedback.GameFeedbackView

class GameFeedbackPresenter(context: Context, mvpView: GameFeedbackView) : BasePresenter<GameFeedbackView>(context, mvpView) {
    /*
  发送 消息块
   */
    fun createCobuddy(crateCobuddy: CrateCobuddy) {
        // This false flag matches hideSendButtonLoading(false) in onFinish, while
        // sendCobuddyToFriend uses true for both calls.
        view?.showSendButtonLoading(false)
        addSubscription(apiStores.crateCobuddy(crateCobuddy), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, o: Any) {
                view?.sendCobuddyChatToFriendSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideSendButtonLoading(false)
            }
        })
    }

    /**
     * 发送CobuddyChat给线上联机好友
     * @param cobuddyChatData cobucddy块
     */
    fun sendCobuddyToFriend(cobuddyChatData: CobuddyChatData, reportFinish: Int) {
        view?.showSendButtonLoading(true)
        val cobuddy = SendtoCobuddy()
        // Null fields in the chat data are sent as empty strings.
        cobuddy.cobuddyId = cobuddyChatData.cobuddyId ?: ""
        // The chat's sender becomes the recipient, so this replies to whoever sent the chat.
        cobuddy.toUid = cobuddyChatData.fromUid ?: ""
        cobuddy.cobuddyJson = cobuddyChatData.cobuddyJson ?: ""
        cobuddy.reportFinish = reportFinish
        addSubscription(apiStores.sentToCobuddy(cobuddy), object : ApiCallback<SaleOrderInfo?>() {
            // The returned order info is not used; success only ends the chat in the view.
            override fun onSuccess(code: Int, msg: String?, data: SaleOrderInfo?) {
                view?.endCobuddyChat()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideSendButtonLoading(true)
            }

        })
    }

    /**
     * 获取feed信息
     */
    fun getFeedInfo(feedId: String) {
        // The user id comes from the last stored token, and the helper is closed straight after
        // that single read.
        val realmHelper = RealmHelper()
        val userId = realmHelper.getLastToken().userId
        realmHelper.close()
        // With no user id no request is made and the view is left unchanged.
        if (userId.isNotEmpty()) {
            addSubscription(apiStores.getFeedInfo(userId, feedId), object : ApiCallback<GameFeedInfo>() {
                override fun onSuccess(code: Int, msg: String?, data: GameFeedInfo) {
                    val feedData = data.feedInfo
                    // A response without feedInfo leaves the top item as it is.
                    if (feedData != null) {
                        view?.showGameFeedBackTopItem(feedData)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {

                }

                override fun onFinish() {
                }

            })
        }
    }
}
