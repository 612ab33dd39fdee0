/*
 * Contract a user profile presenter calls to fill in a profile screen. It has one render call per
 * section of the profile data: official account, personal info and status, social info, works,
 * designs, card sales, game scores, materials, relations, UGC maps, background, bio and bottom
 * text. Other calls hide the work and design sections or report friend and follow actions.
 */
package com.lorrizo.buddy.uiLayer.view.userinfo

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.uiLayer.view.BaseView

interface UserInfoView: BaseView {

    fun renderOfficialAccount(officalInfo: UserInfo.OfficialInfo)

    fun setPersonalStatusData(
        personalStatus: PersonalStatus,
        personalInfo: UserInfo.PersonalInfo
    )

    fun renderPersonalInfo(personalInfo: UserInfo.PersonalInfo)

    fun renderSocialInfo(socialInfo: UserInfo.SocialInfo)

    fun renderWork(diyLists: MutableList<UserInfo.DiyListBean>)

    fun renderDesign(bindboxs: MutableList<UserInfo.BindBox>)

    fun renderCardSell(sellingList: MutableList<UserInfo.SellingInfo>)

    fun renderScore(gameScore: MutableList<UserInfo.GameScore>)

    fun renderSpecialty(materials: MutableList<UserInfo.Material>)

    /**
     * Besides the relation cards, this takes a friend image JSON string and id, and renderEmoji
     * receives a matching pair.
     */
    fun renderRelationEmojis(
        relations: MutableList<UserInfo.RelationCard>,
        friendImageJson: String,
        friendImageId: Int
    )

    fun renderUgcMaps(ugcMaps: MutableList<UgcMapInfoData>)

    fun renderFriendRelations(friendRelations: MutableList<UserInfo.RelationCard>)

    fun renderStatusBg(smallBgUrl: String)

    fun renderBio(bioText: String)

    fun renderBottomText(bottomText: String)

    fun setRecordId(recordId: String)

    fun hideDesign()

    fun hideWork()

    /**
     * Both flags are Int rather than Boolean, so the implementation decides which values mean
     * shown and which mean already a friend.
     */
    fun showAddFriendButton(isShowButton: Int, isFriend: Int)

    fun showSendMessage()

    /**
     * Separate from addFriendSuccess, so a view can end its in-progress state whether or not the
     * request worked.
     */
    fun addFriendFinished()

    fun addFriendSuccess()

    fun deleteFriendSuccess(uid: String)

    fun addFriendStart()

    fun followUserSuccess()

    fun unFollowUserSuccess()

    /**
     * Carries everything needed to draw one emoji: the emoji entry, its directory, the friend JSON
     * and image id, a buddy type and the capture render type.
     */
    fun renderEmoji(
        emoji: Emoji.EmojiListBean,
        expressDir: String,
        friendJson: String,
        friendImageId: Int,
        buddyType: Int,
        type: CaptureRenderType,
    )

}
