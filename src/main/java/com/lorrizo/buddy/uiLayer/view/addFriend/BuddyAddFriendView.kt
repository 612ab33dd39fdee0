/*
 * Contract the presenter uses to push add-friend results back to the screen: paged friend lists,
 * profile data, coin rewards, the user's own ID, and the empty, end-of-list and already-followed
 * states.
 */
package com.lorrizo.buddy.uiLayer.view.addFriend

import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * Extends BaseView, so implementers must also satisfy its members.
 */
interface BuddyAddFriendView : BaseView {

    /**
     * 显示朋友列表
     */
    fun showFriendList(followPointBean : List<GetNum.FollowPointBean>,isFirstRequest : Boolean)

    /**
     * 开始添加朋友
     */
    fun startToAddFriend()

    /**
     * 添加成功
     */
    fun addFriendSuccess()

    /**
     * 显示人(buddy信息)
     */
    fun showPeopleInfo(peopleImage: PeopleImage)

    /**
     * 添加成功
     * 获得的金币
     */
    fun addCoinSuccess(coinNum : Int)

    /**
     * 已添加该好友
     */
    fun hadFollow()

    /**
     * 自己的ID
     */
    fun showMyBuddyId(buddyId : String)

    /**
     * 没有朋友
     */
    fun showNoFriend()

    /**
     * 底部添加朋友成功
     * 添加的朋友id
     */
    fun bottomAddFriendSuccesss(friendID :String)

    /**
     * 没有更多朋友列表
     */
    fun showNoMoreFriendList()

    /**
     * 朋友列表为空
     */
    fun friendListIsEmpty()


}
