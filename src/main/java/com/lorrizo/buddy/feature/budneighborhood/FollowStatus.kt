/*
 * One page of FriendPersonalStatus items, with the paging cookie and end flag.
 */
package com.lorrizo.buddy.feature.budneighborhood

class FollowStatus {
    var statusList: List<FriendPersonalStatus>? = null
    var cookie = ""
    var isEnd = 0
}
