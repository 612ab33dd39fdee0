/*
 * Loads the native emoji list page by page and sends chosen emojis as feedback on a friend's
 * status. Paging state lives in two fields that each getNativeEmoji response updates: the server's
 * cookie is passed back on the next request, and isEnd marks the last page. sendNativeEmojiList
 * packs the selected emoji counts into JSON and creates a cobuddy addressed to the status owner.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.budneighborhood.FriendPersonalStatus
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendView

class StatusFriendPresenter(context: Context? , mvpView: StatusFriendView) :BasePresenter<StatusFriendView>(context, mvpView) {

    /**
     * Last isEnd reported by the server; 1 means no further pages.
     */
    private var nativeEmojiIsEnd: Int = 0
    /**
     * Paging cursor from the last response, sent with the next request and reset on a first
     * request.
     */
    private var nativeEmojiCookie: String = ""

    fun getNativeEmoji(isFirstRequestData: Boolean) {
        // A first request clears the earlier cursor and end flag so paging starts over, and
        // isFirstRequestData is passed on to the view with the page.
        if(isFirstRequestData){
            nativeEmojiIsEnd = 0
            nativeEmojiCookie = ""
        }
        addSubscription(
            apiStores.getNativeEmoji(nativeEmojiCookie, 1),
            object : ApiCallback<NativeEmojiBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    nativeEmojiBean: NativeEmojiBean
                ) {
                    // A null or empty page renders nothing, but the cursor and end flag are still
                    // taken from the response.
                    var mNativeEmojiList = nativeEmojiBean.emojiList
                    if(mNativeEmojiList!=null && mNativeEmojiList.isNotEmpty()){
                        view?.renderNativeEmojiItem(mNativeEmojiList.toMutableList(),isFirstRequestData,nativeEmojiBean.isEnd)
                    }
                    nativeEmojiCookie =nativeEmojiBean.cookie
                    nativeEmojiIsEnd =nativeEmojiBean.isEnd
                    if(nativeEmojiIsEnd == 1){
                        view?.renderNativeEmojiisEnd()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Nothing is sent, and the view hears nothing, when the map is empty or when the status
     * belongs to someone else whose feedBackButton is 0.
     */
    fun sendNativeEmojiList(cobuddyId:Int , nativeEmojiMap: Map<String, Int>, friendPersonalStatus: FriendPersonalStatus) {
        var feedBackButton = friendPersonalStatus.feedBackButton
        var uid=friendPersonalStatus.uid
        // Own status, or the friend allows feedback
        if((uid == ProfileManager.getUserId() || feedBackButton != 0) && !nativeEmojiMap.isNullOrEmpty()){
            var cobuddy = CrateCobuddy()
            cobuddy.comicId = cobuddyId
            var to = StatusSendTo()
            to.personalStatus = friendPersonalStatus

            var emojiAnisList = ArrayList<StatusSendTo.EmojiAnis>()
            // Each map entry becomes one EmojiAnis; for example {"a" to 2, "b" to 1} yields two
            // entries with counts 2 and 1, in the map's iteration order.
            for((key,value)in nativeEmojiMap){
                var emojiAnis = StatusSendTo.EmojiAnis()
                emojiAnis.emojiCode = key
                emojiAnis.emojiNum = value
                emojiAnisList.add(emojiAnis)
            }
            to.emojiAnis = emojiAnisList

            // The cobuddyId argument goes into comicId, and the serialized StatusSendTo is the
            // payload sent only to the status owner's uid.
            cobuddy.cobuddyJson = GsonUtils.toJson(to)
            cobuddy.toUids = arrayListOf(friendPersonalStatus.uid)
            //发送
            addSubscription(
                apiStores.crateCobuddy(cobuddy),
                object : ApiCallback<Any>() {
                    override fun onSuccess(code: Int, msg: String?, any: Any) {
                        view?.sendNativeEmojiSuccess()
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
