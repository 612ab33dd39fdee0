/*
 * Extends BaseView with count and red-point display hooks; renderNeiborRedpoint takes an Int
 * visibility plus two flags.
 */
package com.lorrizo.buddy.old.uiLayer.view

interface MainView : BaseView {
    fun showNewFriendsNum(newFriendNum: Int)
    fun showRingNum(ringNum: Int)
    fun showCobuddyPointnumber(pointNumber: Int, isInCrease: Boolean)
    fun showCobuddyRedpoint()
    fun hideCobuddyNumberPoint()
    fun renderNeiborRedpoint(visible: Int, isFeed: Boolean, isStatus: Boolean)
}
