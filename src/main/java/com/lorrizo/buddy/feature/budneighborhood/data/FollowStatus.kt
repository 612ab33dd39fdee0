/*
 * Mutable holder for a nullable status list, a cookie string and an integer end flag.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

class FollowStatus {
    var statusList: MutableList<FriendPersonalStatus>? = null
    var cookie: String = ""
    var isEnd: Int = 0
}
