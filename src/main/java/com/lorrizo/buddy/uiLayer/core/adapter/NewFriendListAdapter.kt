/*
 * Binds FollowPointBean entries to add_friend_item rows. Each row shows the nickname, an ID line,
 * the avatar, an AddFriendButtonLayout whose style and label depend on followStatus, a red dot and
 * an official-account badge. Clicks on the avatar and on the button are registered as child
 * clicks, so the adapter's item-child click listener receives them together with the row position.
 */
package com.lorrizo.buddy.uiLayer.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.GetNum.FollowPointBean
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout.AddFriendButtonBean
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout.AddFriendType

import de.hdodenhof.circleimageview.CircleImageView

class NewFriendListAdapter(data: MutableList<FollowPointBean>)
    : BaseQuickAdapter<FollowPointBean, BaseViewHolder>(R.layout.add_friend_item, data) {
    override fun convert(helper: BaseViewHolder, `item`: FollowPointBean) {
        var headIcon = helper.getView<CircleImageView>(R.id.civ_friend_item)
        var addFriendButton = helper.getView<AddFriendButtonLayout>(R.id.afbl_new_friend)
        var v_redpoint = helper.getView<View>(R.id.v_redpoint_new_friend)
        var name = helper.getView<TextView>(R.id.tv_name)
        var id = helper.getView<TextView>(R.id.tv_id)
        var iv_friend_item_offical_icon = helper.getView<ImageView>(R.id.iv_friend_item_offical_icon)

        name.text = item.toNick
        // The ID line uses toShowId and falls back to toUid when toShowId is null or empty, so a
        // toShowId of "" with a toUid of 123 shows "ID:123".
        id.text = "ID:" + if(StringUtils.isEmpty(item.toShowId)) item.toUid else item.toShowId
        Glide.with(mContext)
            .load(item.toHeadUrl)
            .into(headIcon)
        helper.addOnClickListener(R.id.civ_friend_item, R.id.afbl_new_friend)
        // Only followStatus 2 gets the POSITIVE button; every other value, including unknown ones,
        // gets the NEGATIVE one.
        if(item.followStatus==2) {
            var buttonBean = AddFriendButtonBean()
            buttonBean.addFriendType = AddFriendType.POSITIVE
            buttonBean.content = "同意"
            addFriendButton.setAddFriendButtonBean(buttonBean)
        }else {
            var buttonBean = AddFriendButtonBean()
            buttonBean.addFriendType = AddFriendType.NEGATIVE
            buttonBean.content = "好友"
            addFriendButton.setAddFriendButtonBean(buttonBean)

        }

        val redDot = item.redDot
        if (redDot == 1){
            v_redpoint.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
            // between items with and without the dot.
            v_redpoint.visibility = View.INVISIBLE
        }

        //官方号的小标签
        val officialIcon = item.officialInfo?.headIconUrl?:""
        if (officialIcon.isNotEmpty()) {
            iv_friend_item_offical_icon.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(officialIcon)
                .into(iv_friend_item_offical_icon)
        }else{
            iv_friend_item_offical_icon.visibility = View.INVISIBLE
        }
    }
}
