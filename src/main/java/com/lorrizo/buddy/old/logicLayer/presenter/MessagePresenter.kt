/*
 * Backs a MessageView chat screen. It pages local chat history through RongyunManager using a
 * send-time cursor, and marks which messages end a visual group before handing each page to the
 * view. Other methods follow or unfollow a user, clear unread counts, load a peer's profile image
 * and create a chat. Network calls go through addSubscription with ApiCallback, and failures
 * mostly surface as view?.requestDataFailed.
 */
package com.lorrizo.buddy.old.logicLayer.presenter

import android.content.Context
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.uiLayer.view.message.MessageView

/**
 * 消息装载列表数据中介者
 */
class MessagePresenter(context: Context, mvpView: MessageView) :
    BasePresenter<MessageView>(context, mvpView) {

    /**
     * Paging cursor: 0 means start from the newest page. After each non-empty page it holds that
     * page's earliest send time, so the next call continues further back.
     */
    private var lastMessageId = 0

    fun getRongyunLocalHistoryMessages(isFirstRequestData: Boolean, toNick: String, toUid: String, isSystemMsg: Int) {
        // A first request resets the cursor, so it reloads from the newest messages instead of
        // continuing an older page.
        if (isFirstRequestData) {
            lastMessageId = 0
        }
        RongyunManager.getLocalHistoryRongyunMessage(lastMessageId, toUid, toNick, isSystemMsg,
            object : RongyunManager.GetLocalHistoryRongYunMessageCallback {
                override fun onSuccess(list: MutableList<CobuddyRecordDetail.CobuddyListBean>, earliestSendTime: Int) {
                    // An empty page ends paging through getRecordDetailEnd and leaves the cursor
                    // as it was, so a repeat call asks for the same range.
                    if (list.isNotEmpty()) {
                        lastMessageId = earliestSendTime
                        addDivideTag(list)
                        view?.getRecordDetailSuccess(isFirstRequestData, list)
                    } else {
                        view?.getRecordDetailEnd()
                    }
                }

                // Failures are ignored, so the view gets neither data nor an end signal.
                override fun onfailed(errorCode: String) {

                }
            })
    }

    /**
     * Sets divideTag to true on messages that end a group and never clears a tag. Index 0 is
     * always tagged. For each later index, the previous message is tagged when the sender changes,
     * and the message is tagged when its type is neither IM_DATA nor IMAGE_DATA. The last message
     * is tagged as well. For example, senders A, A, A, B with text types get tags at 0, 2 and 3.
     */
    private fun addDivideTag(list: MutableList<CobuddyRecordDetail.CobuddyListBean>) {
        val size = list.size ?: 0
        if (size > 0) {
            for (i in 0 until list.size) {
                if (i == 0) {
                    list[i].divideTag = true
                }

                if (i - 1 >= 0) {
                    if (list?.get(i - 1)?.fromUid != list?.get(i)?.fromUid) {
                        list[i - 1].divideTag = true
                    }
                    if (list?.get(i)?.cobuddyType != CobuddyType.IM_DATA.typeNum
                        && list?.get(i)?.cobuddyType != CobuddyType.IMAGE_DATA.typeNum) {
                        list[i].divideTag = true
                    }
                    if (i == size - 1) {
                        list[i].divideTag = true
                    }
                }
            }
        }
    }

    fun addFriend(
        userId: String?,
        friendUid: String?,
        type: Int,
        hadFollow: Int
    ) {
        // Null ids are sent as "". On success, hadFollow is passed back to the view unchanged
        // rather than read from the response.
        addSubscription(apiStores.setFollow(userId ?: "", friendUid ?: "", type),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, response: Any?) {
                    view?.addFriendSuccess(hadFollow)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }

            })
    }

    /**
     * 当前接口表示已读所有的消息，将未读消息数量置零
     */
    fun cleanRongYunUnreadMessage(touid: String, isSystemMsg: Int) {
        // Uses the current time in milliseconds as the read-up-to time, so every message received
        // before this call counts as read.
        RongyunManager.cleanRongyunUnreadMessage(touid, System.currentTimeMillis(), isSystemMsg,
            object : RongyunManager.CleanRongyunUnreadMessageCallback {
                override fun onSuccess() {

                }

                override fun onError(errorMessage: String) {
                    view?.requestDataFailed(errorMessage)
                }
            })
    }

    fun getFriendInfo(toUid: String) {
        addSubscription(apiStores.getRoleImage(toUid), object : ApiCallback<PeopleImage>() {
            override fun onSuccess(code: Int, msg: String?, response: PeopleImage) {
                view?.getImageSuccess(response)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * The new chat has one recipient, toUid, and uses the comic id of
     * ComicType.CobuddyRongChatComic; success is ignored and only failure reaches the view.
     */
    fun createCobuddy(toUid: String) {
        val crateCobuddy = CrateCobuddy()
        crateCobuddy.comicId = ComicType.CobuddyRongChatComic.comicType
        crateCobuddy.toUids = arrayListOf(toUid)
        addSubscription(apiStores.crateCobuddy(crateCobuddy), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, response: Any?) {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

}
