/*
 * Binds each MomentInfoAtData into a row of a list where rows are grouped into cards. The first
 * row of a group shows a section title for its type, the last row gets the bottom background, and
 * inner rows show a separator line. Group edges come from the divideStartTag and divideEndTag
 * flags on each item, and convert also sets them on the list's first and last items. Type 0 rows
 * show a person with a round avatar, an ID and a friend-state button. Types 1 and 2 show a rounded
 * image, a description and a check label. Taps on these views are registered as child clicks for
 * the host to handle.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout

import de.hdodenhof.circleimageview.CircleImageView

class LessReceiveStatusAtDataItemAdapter(momentInfoAtDatas: List<MomentInfoAtData>) :
    BaseQuickAdapter<MomentInfoAtData, BaseViewHolder>(R.layout.recieve_status_at_data_item, momentInfoAtDatas) {

    /**
     * For types 0, 1 and 2, every varying view gets an explicit visibility on each bind, so a
     * recycled row does not keep another row's state.
     */
    override fun convert(helper: BaseViewHolder, momentInfoAtData: MomentInfoAtData) {

        val civReceiveStatusAtDataIcon = helper.getView<CircleImageView>(R.id.civReceiveStatusAtDataIcon)
        val tvReceiveStatusName = helper.getView<TextView>(R.id.tvReceiveStatusName)
        val tvReceiveStatusDesc = helper .getView<TextView>(R.id.tvReceiveStatusDesc)
        val afblAddFriend = helper .getView<AddFriendButtonLayout>(R.id.afblAddFriend)
        val tvReceiveStatusTitle = helper.getView<TextView>(R.id.tvReceiveStatusTitle)
        val clReceiveStatusContent = helper.getView<ConstraintLayout>(R.id.clReceiveStatusContent)
        val tvReceiveStatusCheck = helper.getView<TextView>(R.id.tvReceiveStatusCheck)
        val rivReceiveStatusAtDataIcon = helper.getView<RoundedImageView>(R.id.rivReceiveStatusAtDataIcon)
        val vReceiveStatusLine = helper.getView<View>(R.id.vReceiveStatusLine)
        val vReceiveStatusSpace = helper.getView<View>(R.id.vReceiveStatusSpace)
        val vReceiveStatusTop = helper.getView<View>(R.id.vReceiveStatusTop)

        val iconUrl = momentInfoAtData?.atUrl
        val name = momentInfoAtData?.atName
        val showId = momentInfoAtData?.showId
        val isFriend = momentInfoAtData?.isFriend

        tvReceiveStatusName.text = name

        // layoutPosition is compared with data.size - 1 below to find the last row of the whole
        // list.
        val position = helper.layoutPosition

        // The flags are written onto the item and only ever set to true here. For example, with 3
        // items, position 0 gains the start flag and position 2 gains the end flag, while position
        // 1 keeps whatever its data carried. A single item gets both.
        if (position == data.size - 1) {
            momentInfoAtData?.divideEndTag = true
        }
        if (position == 0) {
            momentInfoAtData?.divideStartTag = true
        }

        // Both flags are read after the writes above and unwrapped with !!, so each must be
        // non-null by this point.
        val divideStartTag = momentInfoAtData?.divideStartTag
        val divideEndTag = momentInfoAtData?.divideEndTag

        val type = momentInfoAtData.type
        // Gives the section title for the group. Unknown types get an empty title.
        val typeStr = when (type) {
            0 -> "@的人"
            1 -> "项目"
            2 -> "素材"
            else -> ""
        }

        // There are four layouts. A row that is both first and last gets a title and a standalone
        // card with no line. A first row gets a title, the top background and a line. A last row
        // gets the bottom background and no line. A middle row gets the center background and a
        // line. The line shows only when another row of the group follows.
        if (divideStartTag!! && divideEndTag!!) {
            tvReceiveStatusTitle.text = typeStr
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_only)
            vReceiveStatusLine.visibility = View.INVISIBLE
        } else if (divideStartTag!!) {
            tvReceiveStatusTitle.text = typeStr
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            clReceiveStatusContent.setBackgroundResource(R.drawable.receive_status_item_bg_top)
            vReceiveStatusLine.visibility = View.VISIBLE
        } else if (divideEndTag!!) {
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

        // The content is chosen by type separately from the group styling above.
        when (momentInfoAtData.type) {
            0 -> {
                civReceiveStatusAtDataIcon.visibility = View.VISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                Glide.with(mContext).load(iconUrl).into(civReceiveStatusAtDataIcon)
                tvReceiveStatusDesc.text = "ID:${showId}"
                tvReceiveStatusCheck.visibility = View.INVISIBLE
                afblAddFriend.visibility = View.VISIBLE

                // The raw isFriend value is matched against each HasFollowed constant's
                // hasFollowedType. Not-friend and being-followed states get a POSITIVE button, and
                // the other matched states get USERINFO_NEGATIVE.
                if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {//不是好友
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "加好友"
                    addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    afblAddFriend?.addFriendButtonBean = addFriendButtonBean

                } else if (isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "待通过"
                    addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend?.addFriendButtonBean = addFriendButtonBean
                } else if (isFriend == IsFriendEnum.HasFollowed.ME.hasFollowedType) {
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "我"
                    addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend?.addFriendButtonBean = addFriendButtonBean
                } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "同意"
                    addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    afblAddFriend?.addFriendButtonBean = addFriendButtonBean
                } else if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "好友"
                    addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend?.addFriendButtonBean = addFriendButtonBean
                }

                // Both views are registered as child clicks, and the host's child-click listener
                // decides what a tap does.
                helper.addOnClickListener(R.id.afblAddFriend, R.id.civReceiveStatusAtDataIcon)
            }
            // Types 1 and 2 share one layout and differ only in the section title chosen above.
            1, 2 -> {
                civReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(iconUrl).into(rivReceiveStatusAtDataIcon)
                tvReceiveStatusDesc.text = momentInfoAtData.atDesc
                tvReceiveStatusCheck.visibility = View.VISIBLE
                afblAddFriend.visibility = View.INVISIBLE
                // The check label and the rounded image become child clicks for these rows, and
                // the friend button is hidden.
                helper.addOnClickListener(R.id.tvReceiveStatusCheck, R.id.rivReceiveStatusAtDataIcon)

            }
        }
    }
}
