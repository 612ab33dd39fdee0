/*
 * Holds a conversation's peer uid, its last message and two Int flags, which default to 0.
 */
package com.lorrizo.buddy.feature.im

data class ConversationData
    (
    var toUid: String = "",
    var lastMessage: LastMessage? = null,
    var isTop: Int = 0,
    var isSystemMsg: Int = 0
)
