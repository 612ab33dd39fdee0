/*
 * Binds one PeopleImage to each my_friend_item row: the avatar, nickname, "ID:" label, pinned
 * badge and an optional section title. The title shows on rows flagged divideStartTag, or on
 * position 0 when neither tag is set, and isTop == 1 picks the pinned title text. A row flagged
 * only with divideEndTag never shows the title. Registering the avatar as a click target is what
 * lets MyFriendActivity receive avatar taps.
 */
package com.lorrizo.buddy.feature.friend.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class MyFriendItemAdapter(peopleImages: List<PeopleImage>) :
    BaseQuickAdapter<PeopleImage, BaseViewHolder>(R.layout.my_friend_item, peopleImages) {
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {
        val civFanAvatar = helper.getView<CircleImageView>(R.id.civFriendAvatar)
        val tvFanName = helper.getView<TextView>(R.id.tvFriendName)
        val tvFanId = helper.getView<TextView>(R.id.tvFriendId)
        val tvFanTop = helper.getView<TextView>(R.id.tvFriendTop)
        val tvFanTitle = helper.getView<TextView>(R.id.tvFriendTitle)
        val divideEndTag = peopleImage.divideEndTag
        val divideStartTag = peopleImage.divideStartTag

        // Both tags together behave exactly like divideStartTag alone.
        if (divideStartTag && divideEndTag) {
            tvFanTitle.visibility = View.VISIBLE
            tvFanTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
        } else if (divideStartTag) {
            tvFanTitle.visibility = View.VISIBLE
            tvFanTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
        } else if (divideEndTag) {
            tvFanTitle.visibility = View.GONE
        } else {
            // Used only when neither tag is set. An untagged row at position 0 gets a title, and
            // every other untagged row hides it because the last-row branch matches the final
            // else.
            val position: Int = helper.layoutPosition
            if (position == 0) {
                tvFanTitle.visibility = View.VISIBLE
                tvFanTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
            } else if (position == data.size - 1) {
                tvFanTitle.visibility = View.GONE
            } else {
                tvFanTitle.visibility = View.GONE
            }
        }

        val headUrl = peopleImage.headUrl
        if (headUrl.isNotEmpty()) {
            Glide.with(mContext).load(headUrl).into(civFanAvatar)
        } else {
            // Clearing stops a recycled view from showing the previous row's image.
            Glide.with(mContext).clear(civFanAvatar)
        }
        val nick = peopleImage.nick
        if (nick.isNotEmpty()) {
            tvFanName.text = nick
        } else {
            // Text is set on both branches so a recycled row never keeps stale text.
            tvFanName.text = ""
        }

        val showId = peopleImage.showId
        if (showId.isNotEmpty()) {
            tvFanId.text = "ID:" + showId
        } else {
            tvFanId.text = ""
        }

        if (peopleImage.isTop == 1) {
            tvFanTop.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space, so unpinned rows line up with pinned ones.
            tvFanTop.visibility = View.INVISIBLE
        }

        // Ties the avatar to the setOnItemChildClickListener set up in MyFriendActivity.
        helper.addOnClickListener(R.id.civFriendAvatar)
    }

}
