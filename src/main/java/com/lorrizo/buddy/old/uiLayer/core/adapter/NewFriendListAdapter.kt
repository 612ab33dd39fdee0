/*
 * Binds rows of the new-friend list: nickname, an ID line, avatar, an accept/friend button, a red
 * dot and an official badge. The button gets a fresh AddFriendButtonBean on each bind, chosen by
 * followStatus. Every optional view has its visibility set in both branches because holders are
 * recycled. Taps on the avatar, the button and the delete view are routed to the adapter's child
 * click listener.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Description: NewFriendListAdapter
 */

class NewFriendListAdapter(data: MutableList<GetNum.FollowPointBean>) :
    BaseQuickAdapter<GetNum.FollowPointBean, BaseViewHolder>(R.layout.add_friend_item, data) {


    override fun convert(helper: BaseViewHolder, item: GetNum.FollowPointBean) {
        val QQ_icon = helper.getView<CircleImageView>(R.id.civ_friend_item)
        val afblNewFriend = helper.getView<AddFriendButtonLayout>(R.id.afbl_new_friend)
        val rvRedPoint = helper.getView<View>(R.id.v_redpoint_new_friend)

        val qcoName = helper.getView<TextView>(R.id.tv_name)
        val idTv = helper.getView<TextView>(R.id.tv_id)   //id（头部区域）
        val iconCover = helper.getView<ImageView>(R.id.iv_friend_item_offical_icon)  //官方账号
        qcoName.text = item.toNick
        // The uid stands in only when toShowId is empty. For example, an empty showId with uid 123
        // shows "ID:123".
        idTv.text =
            "ID:${if (StringUtils.isEmpty(item.toShowId)) item.toUid else item.toShowId}"   //没有showId时显示uid
        Glide.with(mContext).load(item.toHeadUrl).into(QQ_icon)
        helper.addOnClickListener(R.id.civ_friend_item, R.id.afbl_new_friend, R.id.iv_delete)

        //显示同意或好友
        val addFriendBean = AddFriendButtonLayout.AddFriendButtonBean()
        // Only status 2 gets the positive "同意" (accept) button. Every other value, including
        // unknown ones, shows the negative "好友" (friend) button.
        if (item.followStatus == 2) {
            addFriendBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
            addFriendBean.content = "同意"
            afblNewFriend.addFriendButtonBean = addFriendBean
        } else {
            addFriendBean.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
            addFriendBean.content = "好友"
            afblNewFriend.addFriendButtonBean = addFriendBean
        }

        //小红点
        if (item.redDot == 1) {
            rvRedPoint.visibility = View.VISIBLE
        } else {
            rvRedPoint.visibility = View.INVISIBLE
        }

        //  官方账号
        if ((item.officialInfo?.headIconUrl ?: "").isNotEmpty()) {
            iconCover.visibility = View.VISIBLE
            Glide.with(mContext).load(item.officialInfo?.headIconUrl ?: "").into(iconCover)
        } else {
            iconCover.visibility = View.INVISIBLE
        }
    }
}
