/*
 * Binds each PeopleImage row by loading the avatar with Glide, showing the nick and styling the
 * row by selectStatus. The activity flips selectStatus and calls notifyItemChanged, which runs
 * convert again to redraw the row.
 */
package com.lorrizo.buddy.feature.sharefriend

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class ShareFriendItemAdapter(peopleImages: List<PeopleImage>) : BaseQuickAdapter<PeopleImage, BaseViewHolder>(R.layout.share_friend_item, peopleImages) {
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {
        val ivShareFriend = helper.getView<CircleImageView>(R.id.civ_share_friend)
        val tvShareFriendUserName = helper.getView<TextView>(R.id.tv_share_friend_username)
        val ivShareFriendStatus = helper.getView<ImageView>(R.id.iv_share_friend_status)
        // dontAnimate makes the avatar appear without a transition animation.
        Glide.with(mContext).load(peopleImage.headUrl).dontAnimate().into(ivShareFriend)
        tvShareFriendUserName.text = peopleImage.nick
        val selectStatus = peopleImage.selectStatus
        // Both branches set the text colour and the icon, so a recycled holder never keeps the
        // previous row's selection look.
        if (selectStatus) {
            tvShareFriendUserName.setTextColor(Color.parseColor("#9C77FF"))
            ivShareFriendStatus.setImageResource(R.mipmap.choice_sel)
        } else {
            tvShareFriendUserName.setTextColor(Color.parseColor("#3C3C3C"))
            ivShareFriendStatus.setImageResource(R.mipmap.choice_nor)
        }
    }
}
