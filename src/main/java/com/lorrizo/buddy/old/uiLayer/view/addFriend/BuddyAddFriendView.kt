/*
 * Extends BaseView with add-friend screen hooks: profile, buddy id, paged friend list and follow
 * or add outcomes.
 */
package com.lorrizo.buddy.old.uiLayer.view.addFriend

import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface BuddyAddFriendView : BaseView {
    fun showPeopleInfo(peopleImage: PeopleImage)

    fun showNoFriend()

    /**
     * The list comes with isFirstRequest, an Int isEnd and tabPointNum; friendListIsEmpty receives
     * the same first two values.
     */
    fun showFriendList(followPointBean: MutableList<GetNum.FollowPointBean>, isFirstRequest: Boolean, isEnd: Int,
                        tabPointNum: Int)

    fun addCoinSuccess(coinNum: Int)

    fun showMyBuddyId(buddyId: String?)

    fun hadFollow()

    fun addFriendSuccess()

    fun startToAddFriend()

    fun friendListIsEmpty(isFirstRequest: Boolean, isEnd: Int)

    fun bottomAddFriendSuccesss(friendID: String)

}
