/*
 * Receives invite taps from the friend rank-list fragment, with one method for each platform.
 */
package com.lorrizo.buddy.uiLayer.listener.rankList

/**
 * 点击事件为
 * 1、点击了邀请QQ好友按钮
 * 2、点击了邀请微信好友按钮
 * */
interface RankListBudFriendFragmentClickListener {


    fun onClickQQ()

    fun onClickWechat()

}
