/*
 * Binds MomentInfoAtData entries into list rows and groups consecutive entries of the same type
 * into one card, with a section title on the first row of each group. For each row, convert
 * compares the item's type with the rows before and after it in the adapter data and sets
 * divideStartTag and divideEndTag on the item. From those tags it picks a top, center, bottom or
 * single-card background, and it shows the title only on start rows. setIsEnd has to be called
 * before the last row binds if that row is to close the final group. Type 0 rows show a round
 * avatar and a friend-state button, and types 1 and 2 show a rounded image and a check label.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.view.View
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

class ReceiveStatusAtDataItemAdapter(momentInfoAtDatas: MutableList<MomentInfoAtData>) :
    BaseQuickAdapter<MomentInfoAtData, BaseViewHolder>(
        R.layout.recieve_status_at_data_item, momentInfoAtDatas
    ) {
    /**
     * Only the value 1 has an effect: when it is 1, the last row in the data is treated as the end
     * of its group.
     */
    private var isEnd = 0

    /**
     * The new value applies only to rows bound after the call, and rows already on screen keep
     * their background until they are rebound.
     */
    fun setIsEnd(isEnd: Int) {
        this.isEnd = isEnd
    }

    /**
     * The divide tags are stored on the item itself, and this method only ever sets them to true,
     * never false, so a tag set in one bind stays set for every later bind of that item.
     */
    override fun convert(helper: BaseViewHolder, momentInfoAtData: MomentInfoAtData) {
        val civReceiveStatusAtDataIcon = helper.getView<CircleImageView>(R.id.civReceiveStatusAtDataIcon)
        val tvReceiveStatusName = helper.getView<TextView>(R.id.tvReceiveStatusName)
        val tvReceiveStatusDesc = helper.getView<TextView>(R.id.tvReceiveStatusDesc)
        val afblAddFriend = helper.getView<AddFriendButtonLayout>(R.id.afblAddFriend)
        val tvReceiveStatusTitle = helper.getView<TextView>(R.id.tvReceiveStatusTitle)
        val clReceiveStatusContent = helper.getView<ConstraintLayout>(R.id.clReceiveStatusContent)
        val tvReceiveStatusCheck = helper.getView<TextView>(R.id.tvReceiveStatusCheck)
        val rivReceiveStatusAtDataIcon = helper.getView<RoundedImageView>(R.id.rivReceiveStatusAtDataIcon)
        val vReceiveStatusLine = helper.getView<View>(R.id.vReceiveStatusLine)
        val vReceiveStatusSpace = helper.getView<View>(R.id.vReceiveStatusSpace)
        val vReceiveStatusTop = helper.getView<View>(R.id.vReceiveStatusTop)
        val avatarUrl = momentInfoAtData.atUrl
        val userName = momentInfoAtData.atName
        val showId = momentInfoAtData.showId
        val hasFollower = momentInfoAtData.isFriend

        tvReceiveStatusName.text = userName
        val position = helper.layoutPosition
        // When isEnd is not 1, the last row gets no end tag from this check and is styled as an
        // open group.
        if (position == data.size - 1 && (isEnd == 1)) {
            momentInfoAtData.divideEndTag = true
        }
        // The first row always starts a group, and it is the only row that shows the top view.
        if (position == 0) {
            momentInfoAtData.divideStartTag = true
            vReceiveStatusTop.visibility = View.VISIBLE
        } else {
            vReceiveStatusTop.visibility = View.GONE
        }
        // nextIndex holds the previous position, and a type change from that row opens a new
        // group; with types [0, 0, 1], position 2 sees type 0 before it and sets divideStartTag.
        val nextIndex = position - 1
        if (nextIndex >= 0) {
            if (data[nextIndex].type != momentInfoAtData.type) {
                momentInfoAtData.divideStartTag = true
            }
        }
        // A type change on the following row closes this row's group, and the upper bound check
        // skips the last row, which depends on isEnd instead; with [0, 0, 1], position 1 gets
        // divideEndTag.
        val afterIndex = position + 1
        if (afterIndex >= 0) {
            if (afterIndex <= data.size - 1) {
                if (data[afterIndex].type != momentInfoAtData.type) {
                    momentInfoAtData.divideEndTag = true
                }
            }
        }
        val divideStartTag = momentInfoAtData.divideStartTag
        val divideEndTag = momentInfoAtData.divideEndTag

        // Each type has its own section title, and any other type gets an empty title.
        val titleStr = when (momentInfoAtData.type) {
            0 -> "@的人"
            1 -> "项目"
            2 -> "素材"
            else -> ""
        }

        // A row that both starts and ends a group is a one-row group, so it shows the title and
        // hides the divider. Tracing [0, 0, 1] with isEnd 1 gives row 0 the top background, row 1
        // the bottom background and row 2 the single background; with isEnd 0, row 2 would get the
        // top background.
        val backgroundId = if (divideStartTag && divideEndTag) {
            tvReceiveStatusTitle.text = titleStr
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            vReceiveStatusLine.visibility = View.INVISIBLE
            R.drawable.receive_status_item_bg_only
        } else if (divideStartTag) {
            tvReceiveStatusTitle.text = titleStr
            tvReceiveStatusTitle.visibility = View.VISIBLE
            vReceiveStatusSpace.visibility = View.VISIBLE
            vReceiveStatusLine.visibility = View.VISIBLE
            R.drawable.receive_status_item_bg_top
        } else if (divideEndTag) {
            tvReceiveStatusTitle.visibility = View.GONE
            vReceiveStatusSpace.visibility = View.GONE
            vReceiveStatusLine.visibility = View.INVISIBLE
            R.drawable.receive_status_item_bg_bottom
        } else {
            tvReceiveStatusTitle.visibility = View.GONE
            vReceiveStatusSpace.visibility = View.GONE
            vReceiveStatusLine.visibility = View.VISIBLE
            R.drawable.receive_status_item_bg_center
        }
        clReceiveStatusContent.setBackgroundResource(backgroundId)

        // A type other than 0, 1 or 2 matches no branch, so the icon, description and buttons keep
        // what the recycled view last showed.
        when (momentInfoAtData.type) {
            0 -> {
                civReceiveStatusAtDataIcon.visibility = View.VISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                // mContext is the context held by BaseQuickAdapter, and Glide loads the avatar
                // asynchronously into the visible circle view.
                Glide.with(mContext).load(avatarUrl).into(civReceiveStatusAtDataIcon)
                tvReceiveStatusDesc.text = "ID:$showId"
                tvReceiveStatusCheck.visibility = View.INVISIBLE
                afblAddFriend.visibility = View.VISIBLE
                // isFriend is checked against each HasFollowed value in turn. Add and accept get
                // the POSITIVE style, and pending, self and friend get USERINFO_NEGATIVE. If no
                // value matches, the button bean is left as it was.
                if (hasFollower == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
                    //点击关注
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "加好友"
                    addFriendButtonBean.addFriendType =
                        AddFriendButtonLayout.AddFriendType.POSITIVE
                    afblAddFriend.addFriendButtonBean = addFriendButtonBean
                } else if (hasFollower == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
                    //待通过
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "待通过"
                    addFriendButtonBean.addFriendType =
                        AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend.addFriendButtonBean = addFriendButtonBean
                } else if (hasFollower == IsFriendEnum.HasFollowed.ME.hasFollowedType) {
                    //我
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "我"
                    addFriendButtonBean.addFriendType =
                        AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend.addFriendButtonBean = addFriendButtonBean
                } else if (hasFollower == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
                    //被关注
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "同意"
                    addFriendButtonBean.addFriendType =
                        AddFriendButtonLayout.AddFriendType.POSITIVE
                    afblAddFriend.addFriendButtonBean = addFriendButtonBean
                } else if (hasFollower == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
                    //互相关注
                    val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                    addFriendButtonBean.content = "好友"
                    addFriendButtonBean.addFriendType =
                        AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    afblAddFriend.addFriendButtonBean = addFriendButtonBean
                }
                // Child clicks are registered on every bind so that the adapter's item-child-click
                // listener receives them, and that listener decides what each view id does.
                helper.addOnClickListener(R.id.afblAddFriend)
                helper.addOnClickListener(R.id.civReceiveStatusAtDataIcon)
                helper.addOnClickListener(R.id.vReceiveStatusTop)
            }
            // Types 1 and 2 bind the same way: they show the rounded image and the check label and
            // hide the friend button, and only their section title differs.
            1 -> {
                civReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(avatarUrl).into(rivReceiveStatusAtDataIcon)
                tvReceiveStatusDesc.text = momentInfoAtData.atDesc
                tvReceiveStatusCheck.visibility = View.VISIBLE
                afblAddFriend.visibility = View.INVISIBLE
                helper.addOnClickListener(R.id.tvReceiveStatusCheck)
                helper.addOnClickListener(R.id.rivReceiveStatusAtDataIcon)
                helper.addOnClickListener(R.id.vReceiveStatusTop)
            }
            2 -> {
                civReceiveStatusAtDataIcon.visibility = View.INVISIBLE
                rivReceiveStatusAtDataIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(avatarUrl).into(rivReceiveStatusAtDataIcon)
                tvReceiveStatusDesc.text = momentInfoAtData.atDesc
                tvReceiveStatusCheck.visibility = View.VISIBLE
                afblAddFriend.visibility = View.INVISIBLE
                helper.addOnClickListener(R.id.tvReceiveStatusCheck)
                helper.addOnClickListener(R.id.rivReceiveStatusAtDataIcon)
                helper.addOnClickListener(R.id.vReceiveStatusTop)
            }
        }
    }
}
