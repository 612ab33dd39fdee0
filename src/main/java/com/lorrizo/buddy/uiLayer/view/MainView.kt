/*
 * Extends BaseView with callbacks that update the main screen. These cover follower data, counters
 * and red points, paging, navigation to a comic, task report results and the empty-friends state.
 */
package com.lorrizo.buddy.uiLayer.view

import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.coin.Report

interface MainView : BaseView {

    fun showFollower(isForceUpdate: Boolean, follow: Follow)

    fun setAvatarUrlSuccess()

    fun loadMoreEnd()

    fun showNewFriendsNum(newFriendNum: Int)

    fun headToComicPage(comicId: Int)

    fun hideCobuddyNumberPoint()

    fun showCobuddyRedpoint()
    fun hideCobuddyRedpoint()
    fun showCobuddyPointnumber(pointNumber: Int)
    fun reportTaskSuccess(report: Report)

    fun renderNeiborRedpoint(visible: Int, isFeed: Boolean, isStatus: Boolean)

    /**
     * 显示好友为空
     */
    fun showFriendsEmpty()
}
