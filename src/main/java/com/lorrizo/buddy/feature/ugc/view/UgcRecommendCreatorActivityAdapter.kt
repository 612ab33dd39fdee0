/*
 * Fills one row of a recommended-creator list for each RecommendUserData entry: nickname, official
 * title, avatar, badge icon, fan and like counts, and a follow button. BaseQuickAdapter calls
 * convert for each visible row, and the holder it passes may be recycled from another row. Images
 * load through Glide with the adapter's mContext. The follow button's text and style are chosen by
 * comparing followStatus with FollowStatusEnum values.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import de.hdodenhof.circleimageview.CircleImageView

class UgcRecommendCreatorActivityAdapter(userData:MutableList<UgcRecommendCreatorListResponse.RecommendUserData>)
    :BaseQuickAdapter<UgcRecommendCreatorListResponse.RecommendUserData,BaseViewHolder>(R.layout.ugc_recommend_creator_activity_item,userData){
    override fun convert(helper: BaseViewHolder, userData: UgcRecommendCreatorListResponse.RecommendUserData) {
        val icon = helper.getView<CircleImageView>(R.id.recomend_creator_icon)
        val coverIcon = helper.getView<ImageView>(R.id.recomend_creator_cover_icon)
        val nickText = helper.getView<TextView>(R.id.nickText)
        val showIdTextView = helper.getView<TextView>(R.id.showIdTextView)
        val followText = helper.getView<TextView>(R.id.tvUserInfoFollow)

        nickText.text = userData.nick
        val title = userData.officialInfo?.title
        // When officialInfo is absent or its title is blank, the line is hidden with GONE and its
        // space collapses. The else branch sets VISIBLE again because a recycled row may have been
        // hidden.
        if (title.isNullOrEmpty()) {
            showIdTextView.visibility = View.GONE
        } else {
            showIdTextView.visibility = View.VISIBLE
            showIdTextView.text = title
        }

        Glide.with(mContext).load(userData.headUrl ).into(icon)
        // A missing badge URL becomes an empty string. INVISIBLE is used here, so the badge keeps
        // its space in the layout, unlike the title.
        val coverUrl  = userData.officialInfo?.headIconUrl ?: ""
        if(coverUrl.isNotEmpty()){
            coverIcon.visibility = View.VISIBLE
            Glide.with(mContext).load(coverUrl).into(coverIcon)
        }else{
            coverIcon.visibility = View.INVISIBLE
        }

        val fansNum = helper.getView<TextView>(R.id.fansNum)
        // A null socialInfo or fansNum shows as 0, formatted by toBudCommonNumString after the
        // fixed label.
        fansNum.text = "粉丝数:"+(userData.socialInfo?.fansNum?:0).toBudCommonNumString()
        val supportNum = helper.getView<TextView>(R.id.supportNum)
        supportNum.text = "获赞数:"+(userData.socialInfo?.supportNum?:0).toBudCommonNumString()

        // Four statuses map to two styles: the first two use the positive background, and the last
        // two use the negative one. Any other value leaves the button as it was, so a recycled row
        // keeps its earlier state.
        val followStatus = userData.followStatus
        if (followStatus == FollowStatusEnum.UnFollowed.followStatus) {
            followText?.visibility = View.VISIBLE
            followText?.text = "关注"
            followText?.setTextColor(Color.parseColor("#F7F8F8"))
            followText?.setBackgroundResource(R.drawable.add_friend_button_layout_positive_bg)
        } else if (followStatus == FollowStatusEnum.Followed.followStatus) {
            followText?.visibility = View.VISIBLE
            followText?.text = "回关"
            followText?.setTextColor(Color.parseColor("#F7F8F8"))
            followText?.setBackgroundResource(R.drawable.add_friend_button_layout_positive_bg)
        } else if (followStatus == FollowStatusEnum.Follow.followStatus) {
            followText?.visibility = View.VISIBLE
            followText?.text = "已关注"
            followText?.setTextColor(Color.parseColor("#CCCCCC"))
            followText?.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
        } else if (followStatus == FollowStatusEnum.EachFollowed.followStatus) {
            followText?.visibility = View.VISIBLE
            followText?.text = "互相关注"
            followText?.setTextColor(Color.parseColor("#CCCCCC"))
            followText?.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
        }

        // Taps on the follow button and the avatar go to the adapter's item-child click listener,
        // identified by these view ids.
        helper.addOnClickListener(R.id.tvUserInfoFollow,R.id.recomend_creator_icon)

    }

}
