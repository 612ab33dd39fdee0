/*
 * Rx observer that copies per-peer unread counts into a fetched list of cobuddy records and passes
 * the result to a callback. The caller owns the unread map and the shared LongRef timestamp. The
 * timestamp's value is read only when onNext runs, so it must be set before the response arrives.
 * An error forwards only the throwable's message.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import kotlin.jvm.internal.Ref
import rx.Observer

class CobuddyRecordObserver(
    private val getRongyunConversationsCallback: GetRongyunConversationsCallback,
    private val unreadCountMap: HashMap<String, Int>,
    private val timeStamp: Ref.LongRef,
) : Observer<Response<CobuddyRecord>> {

    override fun onCompleted() {

    }

    override fun onError(e: Throwable) {
        getRongyunConversationsCallback.onError(e.message)
    }

    override fun onNext(t: Response<CobuddyRecord>) {
        t.data?.run {
            val cobuddyRecordList = cobuddyRecord
            if (!cobuddyRecordList.isNullOrEmpty()) {
                cobuddyRecordList.forEach {
                    val toUid = it.toUid
                    // A record whose toUid has no entry in the map keeps whatever unreadCount it
                    // already had.
                    if (unreadCountMap.containsKey(toUid)) {
                        val getUnreadCount = unreadCountMap[toUid] ?: 0
                        it.unreadCount = getUnreadCount
                    }
                }
            }
            // This is reached even when the record list is null or empty. A null data field skips
            // the callback altogether.
            getRongyunConversationsCallback.onSuccess(
                cobuddyRecordList,
                timeStamp.element,
                topEmoji,
                hadFriend
            )
        }
    }

}
