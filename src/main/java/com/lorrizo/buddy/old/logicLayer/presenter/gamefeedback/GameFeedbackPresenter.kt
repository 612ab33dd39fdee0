/*
 * Runs the game feedback screen's network requests through the BasePresenter subscription
 * mechanism and reports each outcome to the GameFeedbackView. The two send methods show a loading
 * state on the send button before their request and hide it in onFinish. createCobuddy passes
 * false to both calls and sendCobuddyToFriend passes true, so each show is paired with its
 * matching hide. getFeedInfo reads the user id from the stored token and sends its request only
 * when that id is non-empty. It ignores failures.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.gamefeedback

import android.content.Context
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.gamefeedback.GameFeedInfo
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.old.uiLayer.view.gamefeedback.GameFeedbackView

class GameFeedbackPresenter(context: Context?, mvpView: GameFeedbackView) : BasePresenter<GameFeedbackView>(context, mvpView) {


    /**
     * Posts the given object unchanged and ignores the response body, because success only tells
     * the view that the chat was sent.
     */
    fun createCobuddy(crateCobuddy :CrateCobuddy){
        view?.showSendButtonLoading(false)
        addSubscription(apiStores.crateCobuddy(crateCobuddy),
                object: ApiCallback<Any?>() {

                    override fun onSuccess(code: Int, msg: String?, cobuddySuccessInfo: Any?) {
                        view?.sendCobuddyChatToFriendSuccess()

                    }
                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    // Uses the same false flag as showSendButtonLoading above, so it hides the
                    // loading state that this method showed.
                    override fun onFinish() {
                        view?.hideSendButtonLoading(false)
                    }
                })
    }


    fun sendCobuddyToFriend(cobuddyChatData: CobuddyChatData, reportFinish:Int){

        view?.showSendButtonLoading(true)
        // Builds the request from the chat data and turns each null field into an empty string, so
        // the request never carries null values. toUid is taken from fromUid, which sends the
        // reply back to the sender of the received chat.
        val cobuddy = SendtoCobuddy()
        cobuddy.cobuddyId = cobuddyChatData.cobuddyId ?: ""
        cobuddy.toUid = cobuddyChatData.fromUid ?: ""
        cobuddy.cobuddyJson = cobuddyChatData.cobuddyJson ?: ""
        // Passed through unchanged from the caller.
        cobuddy.reportFinish = reportFinish

        addSubscription(apiStores.sentToCobuddy(cobuddy ),
                object: ApiCallback<SaleOrderInfo?>() {

                    // The SaleOrderInfo payload is not read, and a successful send just ends the
                    // chat in the view.
                    override fun onSuccess(code: Int, msg: String?, cobuddySuccessInfo: SaleOrderInfo?) {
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



    fun getFeedInfo(feedId:String){

        // The helper is opened only to read the user id and is closed right away, before the
        // asynchronous request starts.
        val realmHelper = RealmHelper()
        val uid = realmHelper.lastToken.userId
        realmHelper.close()

        if(uid.isNotEmpty()){
            addSubscription(apiStores.getFeedInfo(uid,feedId),
                    object: ApiCallback<GameFeedInfo>() {
                        override fun onSuccess(code: Int, msg: String?, data: GameFeedInfo) {
                            // Only a non-null feedInfo reaches the view, so a null field leaves
                            // the top item unshown.
                            data.feedInfo?.let {
                                view?.showGameFeedBackTopItem(it)
                            }
                        }
                        // Failures are silent here, and no error reaches the view.
                        override fun onFailure(code: Int, msg: String?) {
                        }
                        override fun onFinish() {

                        }
                    })
        }
    }


}
