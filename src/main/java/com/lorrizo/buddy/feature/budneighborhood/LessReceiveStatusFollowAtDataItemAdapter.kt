/*
 * Binds each MomentInfoAtData item of the mentioned-people, project and material list into one
 * row, in two passes: first its position picks the rounded background, title and divider, then its
 * type picks the icon view, description, action button and clickable children. Position flags are
 * written back onto the data item itself, so they stay on it after the row is bound. mUid is read
 * once when the adapter is built and is compared with each person's atId to mark the viewer's own
 * row. Child clicks are only registered here; the handling belongs to whoever listens on the
 * adapter.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 收到的状态中@的人、项目和素材列表
 */
class LessReceiveStatusFollowAtDataItemAdapter(momentInfoAtDatas: MutableList<MomentInfoAtData>) :
    BaseQuickAdapter<MomentInfoAtData, BaseViewHolder>(R.layout.recieve_status_follow_at_data_item,
        momentInfoAtDatas) {

    /**
     * Current user's id, copied from the stored token at construction; it stays empty when there
     * is no token and is not refreshed if the login changes later.
     */
    private var mUid = ""

    init {
        DatabaseManager.token?.let {
            mUid = it.userId
        }
    }

    /**
     * Called per bound row by BaseQuickAdapter; every view is looked up again because recycled
     * holders carry state from earlier items.
     */
    override fun convert(helper: BaseViewHolder, momentInfoAtData: MomentInfoAtData) {
        val atDataIcon = helper.getView<CircleImageView>(R.id.civReceiveStatusAtDataIcon)
        val atDataName = helper.getView<TextView>(R.id.tvReceiveStatusName)
        val atDataDesc = helper.getView<TextView>(R.id.tvReceiveStatusDesc)
        val addFriend = helper.getView<TextView>(R.id.tvReceiveStatusAddFriend)
        val tvReceiveStatusTitle = helper.getView<TextView>(R.id.tvReceiveStatusTitle)
        val clReceiveStatusContent = helper.getView<ConstraintLayout>(R.id.clReceiveStatusContent)
        val tvReceiveStatusCheck = helper.getView<TextView>(R.id.tvReceiveStatusCheck)
        val rivReceiveStatusAtDataIcon =
            helper.getView<RoundedImageView>(R.id.rivReceiveStatusAtDataIcon)
        val vReceiveStatusLine = helper.getView<View>(R.id.vReceiveStatusLine)
        val vReceiveStatusSpace = helper.getView<View>(R.id.vReceiveStatusSpace)

        val atDataIconUrl = momentInfoAtData.atUrl
        val atDataNameStr = momentInfoAtData.atName
        val userId = momentInfoAtData.showId
        atDataName.text = atDataNameStr

        // The first and last positions get their flags here; this method only ever sets the flags
        // and never clears them, so a flag already true on the item also picks the start or end
        // style.
        val position = helper.layoutPosition
        if (position == data.size - 1) {
            momentInfoAtData.divideEndTag = true
        }
        if (position == 0) {
            momentInfoAtData.divideStartTag = true
        }

        val isDivideStartTag = momentInfoAtData.divideStartTag
        val isDivideEndTag = momentInfoAtData.divideEndTag
        // Type drives both the section title text below and the icon and button setup further
        // down; a type outside 0 to 2 gives an empty title.
        val tags = momentInfoAtData.type

        // 0: @的人, 1: 项目, 2: 素材
        val tagTitle = when (tags) {
            0 -> "@的人"
            1 -> "项目"
            2 -> "素材"
            else -> ""
        }
        // Background choice for a three-item list: position 0 has only the start flag and gets the
        // top shape, position 1 has neither flag and gets the centre shape, and position 2 has
        // only the end flag and gets the bottom shape. A one-item list sets both flags and gets
        // the standalone shape with its title shown.
        if (isDivideStartTag && isDivideEndTag) {
            tvReceiveStatusTitle.text = tagTitle
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_only)
            // INVISIBLE rather than GONE keeps the divider's space in the layout while hiding it
            // under the last row.
            vReceiveStatusLine.visibility = View.INVISIBLE

        } else if (isDivideStartTag) {
            tvReceiveStatusTitle.text = tagTitle
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_top)
            vReceiveStatusLine.visibility = View.VISIBLE

        } else if (isDivideEndTag) {
            // Only rows that start a section show the title and spacer; GONE removes their space
            // so the rows inside a section sit flush.
            tvReceiveStatusTitle.visibility = View.GONE
            vReceiveStatusSpace.visibility = View.GONE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_bottom)
            vReceiveStatusLine.visibility = View.INVISIBLE

        } else {
            tvReceiveStatusTitle.visibility = View.GONE
            vReceiveStatusSpace.visibility = View.GONE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_center)
            vReceiveStatusLine.visibility = View.VISIBLE

        }

        // Only people, type 0, use the circular avatar and the follow button; projects and
        // materials use the rounded image and the check view instead.
        when (momentInfoAtData.type) {
            0 -> {
                atDataIcon.visibility = View.VISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                Glide.with(mContext).load(atDataIconUrl).into(atDataIcon)
                // The description of a person row shows their showId, not the atDesc field used by
                // the other types.
                atDataDesc.text = "ID:$userId"
                tvReceiveStatusCheck.visibility = View.INVISIBLE
                addFriend.visibility = View.VISIBLE

                val status = momentInfoAtData.followStatus
                // The viewer's own entry gets a fixed self label, and its button's listener is
                // cleared, which also drops one left on a recycled view. The button id is left out
                // of the registered child clicks, so only the avatar and the top area report
                // clicks.
                if (momentInfoAtData.atId == mUid) {
                    addFriend.visibility = View.VISIBLE
                    addFriend.text = "我"
                    addFriend.setTextColor(Color.parseColor("#CCCCCC"))
                    addFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                    addFriend.setOnClickListener(null)
                    helper.addOnClickListener(R.id.civReceiveStatusAtDataIcon,
                        R.id.vReceiveStatusTop)

                } else {
                    // Each FollowStatusEnum value sets its own label, text colour and background;
                    // a status that matches none of the four leaves the button as the recycled
                    // view last had it.
                    if (status == FollowStatusEnum.UnFollowed.followStatus) {
                        addFriend.visibility = View.VISIBLE
                        addFriend.text = "关注"
                        addFriend.setTextColor(Color.parseColor("#F7F8F8"))
                        addFriend.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                    } else if (status == FollowStatusEnum.Followed.followStatus) {
                        addFriend.visibility = View.VISIBLE
                        addFriend.text = "回关"
                        addFriend.setTextColor(Color.parseColor("#F7F8F8"))
                        addFriend.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)

                    } else if (status == FollowStatusEnum.Follow.followStatus) {
                        addFriend.visibility = View.VISIBLE
                        addFriend.text = "已关注"
                        addFriend.setTextColor(Color.parseColor("#CCCCCC"))
                        addFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                    } else if (status == FollowStatusEnum.EachFollowed.followStatus) {
                        addFriend.visibility = View.VISIBLE
                        addFriend.text = "互相关注"
                        addFriend.setTextColor(Color.parseColor("#CCCCCC"))
                        addFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                    }
                    // Registering the button id lets the adapter's child-click listener run the
                    // follow action for other users.
                    helper.addOnClickListener(R.id.tvReceiveStatusAddFriend,
                        R.id.civReceiveStatusAtDataIcon,
                        R.id.vReceiveStatusTop)
                }

            }
            // Types 1 and 2 are bound in the same way: rounded image, atDesc text, and a visible
            // check view in place of the follow button.
            1 -> {
                atDataIcon.visibility = View.INVISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(atDataIconUrl).into(rivReceiveStatusAtDataIcon)
                atDataDesc.text = momentInfoAtData.atDesc
                tvReceiveStatusCheck.visibility = View.VISIBLE
                addFriend.visibility = View.INVISIBLE
                helper.addOnClickListener(R.id.tvReceiveStatusCheck,
                    R.id.rivReceiveStatusAtDataIcon,
                    R.id.vReceiveStatusTop)

            }
            2 -> {
                atDataIcon.visibility = View.INVISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(atDataIconUrl).into(rivReceiveStatusAtDataIcon)
                atDataDesc.text = momentInfoAtData.atDesc
                tvReceiveStatusCheck.visibility = View.VISIBLE
                addFriend.visibility = View.INVISIBLE
                helper.addOnClickListener(R.id.tvReceiveStatusCheck,
                    R.id.rivReceiveStatusAtDataIcon,
                    R.id.vReceiveStatusTop)

            }

        }

    }

}
