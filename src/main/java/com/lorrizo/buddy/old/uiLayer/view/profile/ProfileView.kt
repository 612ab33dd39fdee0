/*
 * Declares what a profile presenter can push into the profile screen as ready-to-render values:
 * text fields, an avatar address, official and social data from UserInfo, and coin totals. Some
 * concerns are split into pairs, such as showing a constellation versus its empty state, and
 * initial rendering versus updates after edits.
 */
package com.lorrizo.buddy.old.uiLayer.view.profile

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface ProfileView : BaseView {

    /**
     * Both the list and its entries are nullable, so implementations must handle a missing list
     * and null items.
     */
    fun renderBio(biodText : String, atDatas : List<UgcCommentListResponse.AtData?>?)

    fun showConstellationEmoji(constellationEmoji:String, birthday:Long)

    fun showConstellationEmpty()

    fun renderDays(daysText : String)

    fun loadProfileHeadUrltoView(headurl : String)

    fun renderOfficalInfo(officialInfo: UserInfo.OfficialInfo)

    fun renderNewOfficalInfo(newofficialInfos: List<UserInfo.OfficialInfo>)

    fun showSocialInfo(socialInfo: UserInfo.SocialInfo)

    fun showBudCoin(total: Total)

    fun updateProfileHeadUrl(headUrl: String)

    fun updateShowID(showId : String)

    fun updateNickName(nickName : String)

    fun changeNickNameSuccess(nickName:String)

}
