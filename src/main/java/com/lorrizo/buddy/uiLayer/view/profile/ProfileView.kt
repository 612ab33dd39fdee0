/*
 * Declares the profile screen's callbacks on top of BaseView: sign-in status and sign results,
 * nickname and avatar updates, and rendering of official info, emoji, background, days and bio
 * text. It also covers the friends-empty state, points, follower data, coin totals and an
 * achievement red-point flag.
 */
package com.lorrizo.buddy.uiLayer.view.profile

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.uiLayer.view.BaseView

interface ProfileView : BaseView {
    fun getSigninStatusSuccess(status: Int)
    fun signSuccess(report: Report)
    fun changeNickNameSuccess(nickName: String)
    fun setAvatarUrlSuccess()
    fun updateNickName(nickName: String)
    fun updateShowID(showId: String)
    fun updateProfileHeadUrl(headUrl: String)
    fun renderOfficalInfo(officialInfo: UserInfo.OfficialInfo)
    fun renderEmojiBg(smallBgUrl: String)
    fun loadProfileHeadUrltoView(headurl: String)
    fun renderDays(daysText: String)
    fun renderBio(biodText: String)
    fun renderEmoji(emoji: Emoji.EmojiListBean, expressdir: String)
    fun showFriendsEmpty()
    fun showBudPoints(budPoints:String)
    /**
     * Follow may be null; isForceUpdate lets the caller ask for a refresh even when the
     * implementer might otherwise skip one.
     */
    fun showFollower(isForceUpdate: Boolean, follow: Follow?)
    fun showBudCoin(total: Total)
    fun showBudAchievementRedPoints(isVisible: Boolean)
}
