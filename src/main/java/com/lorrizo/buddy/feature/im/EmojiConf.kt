/*
 * Pairs a target user id with an optional friend emoji record.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord

data class EmojiConf(
    var toUid: String = "",
    val friendEmoji: CobuddyRecord.FriendEmoji? = null
)
