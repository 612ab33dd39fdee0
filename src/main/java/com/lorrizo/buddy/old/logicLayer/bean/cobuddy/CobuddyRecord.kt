/*
 * Models a list of cobuddy records, each tied to another user by toUid, plus nested types for a
 * record's toast and its friendship emoji. Records count as equal when their toUid values match.
 * Because of this, list calls that rely on equals, such as contains or indexOf, match records by
 * user alone.
 */
package com.lorrizo.buddy.old.logicLayer.bean.cobuddy

import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

class CobuddyRecord {
    var cookie: String? = null
    var isEnd = 0
    var hadFriend = 0
    var topEmoji: String = ""
    /**
     * Null until assigned, which is distinct from an empty list.
     */
    var cobuddyRecord: List<CobuddyRecordBean>? = null

    class CobuddyRecordBean {
        var isTop = 0
        var toUid: String = ""
        var nick: String = ""
        var headUrl: String = ""
        var timeToast: String = ""
        /**
         * Starts as an empty ToastData, so reading it never needs a null check.
         */
        var toastData: ToastData = ToastData()
        var officialInfo: UserInfo.OfficialInfo? = null
        var showId: String = ""
        var friendEmoji: List<FriendEmoji>? = null

        var hadFollow = 0

        var isDelete = 0
        var isSystemMsg = 0
        var recordId: String = ""

        var unreadCount = 0
        /**
         * Equality looks only at toUid, so two records with different ids or counts still match. A
         * null value or any other type gives false.
         */
        override fun equals(other: Any?): Boolean {
            // run executes only for a non-null other, and its return leaves equals directly.
            other?.run {
                return if (other is CobuddyRecordBean) {
                    toUid == other.toUid
                } else {
                    false
                }
            }
            // This line is reached only when other is null.
            return false
        }

    }

    // 友情emoji
    class FriendEmoji {
        var friendEmojiType = 0
        var number = 0
        var showNum = 0
        var emojiCode: String = ""
        var emojiName: String = ""
        var desc: String = ""
    }

    class ToastData {
        // 箭头图片
        var sayHiRightIcon = ""
        // 展示的文本
        var newToast = ""
        // 展示的icon
        var newToastIcon = ""
        var newStatus = 0
        // 颜色
        var toastColor = ""
    }
}
