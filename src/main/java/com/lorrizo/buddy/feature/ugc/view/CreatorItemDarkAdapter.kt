/*
 * Binds dark-styled recommended creator cards. Each bind sets the background chosen by a flag,
 * then the nickname, the official title, and the fan and like counts. It loads the avatar and the
 * official badge with Glide, and styles the follow button by follow status. Taps on the follow
 * button and the avatar are passed to the item-child click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse.RecommendUserData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum

import de.hdodenhof.circleimageview.CircleImageView

class CreatorItemDarkAdapter(userData: MutableList<RecommendUserData>) :
    BaseQuickAdapter<RecommendUserData, BaseViewHolder>(
        R.layout.creator_item_dark, userData
    ) {

    /**
     * Read on every bind, so it must be set before rows bind; rows already on screen keep their
     * old background until they are rebound.
     */
    private var isFromHomeRecomemdList: Boolean = false

    fun setIsFromHomeRecomemdList(isFromHomeRecomemdList: Boolean) {
        this.isFromHomeRecomemdList = isFromHomeRecomemdList
    }

    override fun convert(helper: BaseViewHolder, userData: RecommendUserData) {
        val recommendItemRoot = helper.getView<ConstraintLayout>(R.id.recommend_item_root)
        if (isFromHomeRecomemdList){
            recommendItemRoot.background = ContextCompat.getDrawable(mContext, R.drawable.creator_dark_item_bg)
        }else{
            recommendItemRoot.background = ContextCompat.getDrawable(mContext, R.drawable.recommend_creator_item)
        }
        //head icon
        val recomendNickText = helper.getView<CircleImageView>(R.id.recomend_creator_icon)
        val recomendCoverText = helper.getView<ImageView>(R.id.recomend_creator_cover_icon)
        val nickTextView = helper.getView<TextView>(R.id.nickText)
        val showIdTextView = helper.getView<TextView>(R.id.showIdTextView)
        val tvUserInfoFollow = helper.getView<TextView>(R.id.tvUserInfoFollow)

        nickTextView.text = userData.nick
        // A null officialInfo or an empty title both hide the title view.
        if (userData.officialInfo?.title.isNullOrEmpty()) {
            showIdTextView.visibility = View.GONE
        } else {
            showIdTextView.visibility = View.VISIBLE
            showIdTextView.text = userData.officialInfo?.title
        }
        val fansTextView =
            helper.getView<TextView>(R.id.fansNum)
        // A missing socialInfo shows 0 rather than hiding the count.
        fansTextView.text = "粉丝:${(userData.socialInfo?.fansNum ?: 0).toBudCommonNumString()} "
        val supportTextView =
            helper.getView<TextView>(R.id.supportNum)
        supportTextView.text = "获赞:${(userData.socialInfo?.supportNum ?: 0).toBudCommonNumString()}"

        Glide.with(mContext).load(userData.headUrl).into(recomendNickText)

        // Without a badge URL the view is INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        val coverUrl = userData.officialInfo?.headIconUrl ?: ""
        if (coverUrl.isNotEmpty()) {
            recomendCoverText.visibility = View.VISIBLE
            Glide.with(mContext).load(coverUrl).into(recomendCoverText)
        } else {
            recomendCoverText.visibility = View.INVISIBLE
        }
        // UnFollowed and Followed use white text on ugc_creator_bg; Follow and EachFollowed use
        // gray text on the negative background. A status matching none of these leaves the button
        // as the recycled holder last set it.
        if (userData.followStatus == FollowStatusEnum.UnFollowed.followStatus) {
            tvUserInfoFollow?.visibility = View.VISIBLE
            tvUserInfoFollow?.text = "关注"
            tvUserInfoFollow?.setTextColor(Color.parseColor("#FFFFFF"))
            tvUserInfoFollow?.setBackgroundResource(R.drawable.ugc_creator_bg)
        } else if (userData.followStatus == FollowStatusEnum.Followed.followStatus) {
            tvUserInfoFollow?.visibility = View.VISIBLE
            tvUserInfoFollow?.text = "回关"
            tvUserInfoFollow?.setTextColor(Color.parseColor("#FFFFFF"))
            tvUserInfoFollow?.setBackgroundResource(R.drawable.ugc_creator_bg)
        } else if (userData.followStatus == FollowStatusEnum.Follow.followStatus) {
            tvUserInfoFollow?.visibility = View.VISIBLE
            tvUserInfoFollow?.text = "已关注"
            tvUserInfoFollow?.setTextColor(Color.parseColor("#9E9E9E"))
            tvUserInfoFollow?.setBackgroundResource(R.drawable.ugc_creator_bg_negative)
        } else if (userData.followStatus == FollowStatusEnum.EachFollowed.followStatus) {
            tvUserInfoFollow?.visibility = View.VISIBLE
            tvUserInfoFollow?.text = "互相关注"
            tvUserInfoFollow?.setTextColor(Color.parseColor("#9E9E9E"))
            tvUserInfoFollow?.setBackgroundResource(R.drawable.ugc_creator_bg_negative)
        }

        // Follow-state changes are handled by that listener; this adapter only displays
        // followStatus.
        helper.addOnClickListener(
            R.id.tvUserInfoFollow,
            R.id.recomend_creator_icon
        )
    }
}
