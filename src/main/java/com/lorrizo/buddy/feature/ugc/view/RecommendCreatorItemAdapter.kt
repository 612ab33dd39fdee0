/*
 * Binds one recommended creator per list row. Each bind picks the row background from a flag,
 * fills in the nickname, official title, fan and like counts, avatar and an optional badge image,
 * and then styles the follow button from the creator's follow status. The flag is set through its
 * setter and read on every bind. Taps on the follow button and the avatar go to the adapter's
 * item-child click listener, which the hosting screen sets.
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

class RecommendCreatorItemAdapter(userData: MutableList<RecommendUserData>) :
    BaseQuickAdapter<RecommendUserData, BaseViewHolder>(
        R.layout.ugc_recomend_creator_item, userData
    ) {

    /**
     * Read on each bind, so changing it only affects rows bound afterwards unless the hosting code
     * refreshes the list.
     */
    private var isFromHomeRecomemdList = false

    fun setIsFromHomeRecomemdList(isFromHomeRecomemdList: Boolean) {
        this.isFromHomeRecomemdList = isFromHomeRecomemdList
    }

    /**
     * Runs for every row that comes into view, recycled ones included, so each branch below sets
     * both visibility and content to overwrite what a previous item left in the view.
     */
    override fun convert(helper: BaseViewHolder, userData: RecommendUserData) {

        val root: ConstraintLayout = helper.getView(R.id.recommend_item_root)
        if (isFromHomeRecomemdList) {
            root.background = ContextCompat.getDrawable(mContext, R.drawable.recommend_home_creator_item)
        } else {
            root.background = ContextCompat.getDrawable(mContext, R.drawable.recommend_creator_item)
        }
        val icon: CircleImageView = helper.getView(R.id.recomend_creator_icon)
        val coverIcon: ImageView = helper.getView(R.id.recomend_creator_cover_icon)
        val nickText: TextView = helper.getView(R.id.nickText)
        val showIdText: TextView = helper.getView(R.id.showIdTextView)
        val followText: TextView? = helper.getView(R.id.tvUserInfoFollow)
        nickText.text = userData.nick
        // A null officialInfo, a null title and an empty title are all treated as no title. GONE
        // removes the line from the layout instead of leaving a gap.
        if (userData.officialInfo?.title.isNullOrEmpty()) {
            showIdText.visibility = View.GONE
        } else {
            showIdText.visibility = View.VISIBLE
            showIdText.text = userData.officialInfo?.title
        }
        val fansNum = helper.getView<TextView>(R.id.fansNum)
        // A missing socialInfo or a missing count is shown as 0 before formatting.
        fansNum.text = "粉丝:${(userData.socialInfo?.fansNum ?: 0).toBudCommonNumString()} "

        val supportNum = helper.getView<TextView>(R.id.supportNum)
        supportNum.text = "获赞:${(userData.socialInfo?.supportNum ?: 0).toBudCommonNumString()}"


        Glide.with(mContext).load(userData.headUrl).into(icon)

        // A null officialInfo and a null url both become an empty string, which takes the hidden
        // branch. INVISIBLE keeps the badge's space, so the avatar area has the same size on every
        // row.
        val officialIconUrl = userData.officialInfo?.headIconUrl ?: ""
        if (officialIconUrl.isNotEmpty()) {
            coverIcon.visibility = View.VISIBLE
            Glide.with(mContext).load(officialIconUrl).into(coverIcon)
        } else {
            coverIcon.visibility = View.INVISIBLE
        }

        // Compares the raw status value with each enum entry's followStatus. The first two states
        // show the highlighted button with two different labels, and the last two show the muted
        // button with two different labels.
        when (userData.followStatus) {
            FollowStatusEnum.UnFollowed.followStatus -> {//未关注
                followText?.visibility = View.VISIBLE
                followText?.text = "关注"
                followText?.setTextColor(Color.parseColor("#F7F8F8"))
                followText?.setBackgroundResource(R.drawable.add_friend_button_layout_positive_bg)
            }
            FollowStatusEnum.Followed.followStatus -> {//被关注
                followText?.visibility = View.VISIBLE
                followText?.text = "回关"
                followText?.setTextColor(Color.parseColor("#F7F8F8"))
                followText?.setBackgroundResource(R.drawable.add_friend_button_layout_positive_bg)
            }
            FollowStatusEnum.Follow.followStatus -> {//已关注
                followText?.visibility = View.VISIBLE
                followText?.text = "已关注"
                followText?.setTextColor(Color.parseColor("#CCCCCC"))
                followText?.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
            }
            FollowStatusEnum.EachFollowed.followStatus -> {//互相关注
                followText?.visibility = View.VISIBLE
                followText?.text = "互相关注"
                followText?.setTextColor(Color.parseColor("#CCCCCC"))
                followText?.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
            }


        }

        // Taps on these two children go to the adapter's item-child click listener instead of the
        // row's own click handler.
        helper.addOnClickListener(R.id.tvUserInfoFollow, R.id.recomend_creator_icon)
    }
}
