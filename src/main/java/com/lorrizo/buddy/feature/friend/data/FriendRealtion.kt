package com.lorrizo.buddy.feature.friend.data

/**
 * 好友关系
 */
data class FriendRealtion(
    var isFriend: Int = 0
)
