/*
 * Shows each interaction row as an avatar loaded through Glide, a nickname and the display id
 * prefixed with "ID:". The adapter base reuses row holders, so both branches of convert set or
 * clear all three views.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

import de.hdodenhof.circleimageview.CircleImageView

class LikeFriendAdapter(interactions: MutableList<UgcCommentListResponse.Interaction>)
    : BaseQuickAdapter<UgcCommentListResponse.Interaction, BaseViewHolder>(R.layout.like_friend_item, interactions) {
    /**
     * Because holders are recycled, each branch writes avatar, name and id, so values from the
     * previously bound row do not stay visible.
     */
    override fun convert(helper: BaseViewHolder, interaction: UgcCommentListResponse.Interaction) {

        val ivAvatar: CircleImageView = helper.getView(R.id.civLikeFriendAvatar)
        val tvName: TextView = helper.getView(R.id.tvLikeFriendName)
        val tvId: TextView = helper.getView(R.id.tvLikeFriendId)

        val userInfo = interaction.userInfo
        // Rows without userInfo clear their views and register no avatar child click.
        if (userInfo != null) {
            val headUrl = userInfo.headUrl
            // An empty headUrl skips the load and clears the avatar.
            if (headUrl.isNotEmpty()) Glide.with(mContext).load(headUrl).into(ivAvatar)
            else { Glide.with(mContext).clear(ivAvatar); ivAvatar.setImageDrawable(null) }
            tvName.text = userInfo.nickname
            tvId.text = "ID:"+userInfo.showId
            // The avatar child click registered here is what the activity's item child click
            // listener checks by this same id to open the profile.
            helper.addOnClickListener(R.id.civLikeFriendAvatar)
        } else {
            Glide.with(mContext).clear(ivAvatar)
            ivAvatar.setImageDrawable(null)
            tvName.text = ""
            tvId.text = ""
        }
    }

}
