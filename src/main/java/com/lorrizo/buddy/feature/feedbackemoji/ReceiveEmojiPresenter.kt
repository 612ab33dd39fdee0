/*
 * Sends a reply record back to the user a cobuddy came from, and fetches one emoji's details, each
 * by handing an api request and an ApiCallback to addSubscription. A successful send ends the
 * view's session. An emoji result goes to a GetEmojiInfoCallback that the caller supplies. Both
 * requests report failures through the view's requestDataFailed.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.sellcard.SaleOrderInfo
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.SendtoCobuddy
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class ReceiveEmojiPresenter(context: Context?, mvpView: ReceiveEmojiView) :
    BasePresenter<ReceiveEmojiView>(context, mvpView) {

    /**
     * reportFinish is copied unchanged into the request, and the list bean supplies the ids and
     * the JSON payload.
     */
    fun sendCobuddyToFriend(
        cobuddyListBean: CobuddyRecordDetail.CobuddyListBean,
        reportFinish: Int
    ) {

        val sendtoCobuddy = SendtoCobuddy().apply {

            // Null bean fields become empty strings, so these three request fields are never null.
            cobuddyId = cobuddyListBean.cobuddyId ?: ""
            // The recipient is the bean's fromUid, which sends the reply to the user the record
            // came from.
            toUid = cobuddyListBean.fromUid ?: ""
            cobuddyJson = cobuddyListBean.cobuddyJson ?: ""
            this.reportFinish = reportFinish
        }

        addSubscription(
            apiStores.sentToCobuddy(sendtoCobuddy),
            object : ApiCallback<SaleOrderInfo>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    o: SaleOrderInfo
                ) {
                    // The returned SaleOrderInfo is ignored, and only the success itself matters
                    // here.
                    view?.endSession()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }

            }
        )
    }

    fun getEmojiInfo(type: Int, emojiId: Int, getEmojiInfoCallback: GetEmojiInfoCallback) {
        addSubscription(
            apiStores.getEmojiInfo(type, emojiId),
            object : ApiCallback<NativeEmojiResourceBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    nativeEmojiResourceBean: NativeEmojiResourceBean
                ) {
                    // If the response has no emoji, nothing is called, so the caller hears of
                    // neither success nor failure.
                    nativeEmojiResourceBean.emoji?.let {
                        getEmojiInfoCallback.getEmojiInfoSuccess(it)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Failures go to the view, not to getEmojiInfoCallback.
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }

            }
        )
    }

    interface GetEmojiInfoCallback {
        fun getEmojiInfoSuccess(emojiListBean: Emoji.EmojiListBean)
    }
}
