/*
 * Declares what a user-profile view must do. It renders the profile's parts: personal, social and
 * official info, bio with mentions, birthday emoji and bottom text. It also reacts to friend and
 * follow actions finishing, and shows or hides the add-friend and send-message controls.
 */
package com.lorrizo.buddy.old.uiLayer.view.userinfo

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface UserInfoView : BaseView {
    fun renderPersonalInfo(personalInfo: UserInfo.PersonalInfo,supportNum:Int)
    fun renderSocialInfo(personalInfo: UserInfo.PersonalInfo, socialInfo: UserInfo.SocialInfo)
    fun renderNewOfficalInfo(newOfficalInfo: List<UserInfo.OfficialInfo>)
    fun showSendMessage()
    fun setRecordId(recordId: String)
    fun showAddFriendButton(isShowButton: Int, isFriend: Int)
    fun addFriendSuccess()
    fun deleteFriendSuccess()
    fun unFollowUserSuccess()
    fun renderBio(bioText: String, atDatas: List<UgcCommentListResponse.AtData>?)
    fun showBirthdayEmoji(birthdayEmoji: String)
    fun renderBottomText(bottomText: String)
    fun followUserSuccess()
}
