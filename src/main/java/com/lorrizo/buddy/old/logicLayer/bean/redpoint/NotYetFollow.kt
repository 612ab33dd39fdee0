/*
 * Paged list of not-yet-followed friends: paging cookie, end flag, tab point count and entries.
 */
package com.lorrizo.buddy.old.logicLayer.bean.redpoint

import com.lorrizo.buddy.old.logicLayer.bean.GetNum

class NotYetFollow {
    var cookie:String = ""

    var tabPointNum: Int = 0

    var isEnd: Int = 0

    var friendData: List<GetNum.FollowPointBean>? = null

    // Getter functions as BuddyAddFriendPresenter calls them.
    @JvmName("cookieValue") fun getCookie(): String = cookie
    @JvmName("tabPointNumValue") fun getTabPointNum(): Int = tabPointNum
    @JvmName("isEndValue") fun isEnd(): Int = isEnd
    /**
     * Returns a new mutable copy on every call, so edits to it leave friendData unchanged; null if
     * friendData is null.
     */
    @JvmName("friendDataList") fun getFriendData(): MutableList<GetNum.FollowPointBean>? = friendData?.toMutableList()
}
