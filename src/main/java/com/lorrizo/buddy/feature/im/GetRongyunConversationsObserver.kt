/*
 * Merges locally held unread counts into the conversation records of a server response and passes
 * the records to the callback. The unread map is keyed by the other user's uid. timeStamp is a
 * shared mutable holder, and its value is read only when onNext runs, so the callback gets
 * whatever was stored there by then.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import kotlin.jvm.internal.Ref
import rx.Observer

class GetRongyunConversationsObserver(
    private val getRongyunConversationsCallback: GetRongyunConversationsCallback,
    private val unreadCountMap: HashMap<String, Int>,
    private val timeStamp: Ref.LongRef
): Observer<Response<CobuddyRecord>> {
    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        getRongyunConversationsCallback.onError(e.message)
    }

    override fun onNext(response: Response<CobuddyRecord>) {
        val data = response.data
        // A response with null data sends nothing to the callback. Null or empty records are still
        // passed on as they are.
        if (data != null) {
            val cobuddyRecord = data.cobuddyRecord
            if (!cobuddyRecord.isNullOrEmpty()) {
                cobuddyRecord.forEach { cobuddy ->
                    val friendId = cobuddy.toUid
                    // Records missing from the map keep their existing unreadCount, and a null map
                    // value becomes 0.
                    if (unreadCountMap.containsKey(friendId)) {
                        cobuddy.unreadCount = unreadCountMap[friendId] ?: 0
                    }
                }
            }
            val topEmoji = data.topEmoji
            val hadFriend = data.hadFriend
            getRongyunConversationsCallback.onSuccess(
                cobuddyRecord,
                timeStamp.element,
                topEmoji,
                hadFriend
            )
        }
    }
}
