/*
 * Binds each MomentInfoAtData row into grouped cards, where consecutive rows with the same type
 * form one visual section. convert works out from the row's position and its neighbours' types
 * whether the row starts and/or ends its section. It stores that result on the item as
 * divideStartTag and divideEndTag, then picks the title, background drawable and divider from
 * those two flags. After that it fills the icon, description and action button by type. The last
 * row closes its section only after setIsEnd(1) has been called, and rows tagged @-person compare
 * their id with the logged-in user id read once at construction.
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

class ReceiveStatusFollowAtDataItemAdapter constructor(momentInfoAtDatas: MutableList<MomentInfoAtData>) :
    BaseQuickAdapter<MomentInfoAtData, BaseViewHolder>(R.layout.recieve_status_follow_at_data_item, momentInfoAtDatas) {
    /**
     * Set to 1 by the caller to say the list is complete, so the last row is drawn as a closed
     * section bottom; any other value leaves the last row open.
     */
    private var isEnd = 0
    /**
     * Logged-in user's id, read once when the adapter is built; it stays empty if no token exists,
     * so no row is then shown as the user's own.
     */
    private var mUid: String = ""

    init {
        DatabaseManager.getToken()?.let { mUid = it.userId }
    }

    /**
     * This only changes the flag; rows already bound keep their look until they are bound again.
     */
    fun setIsEnd(isEnd: Int) {
        this.isEnd = isEnd
    }


    /**
     * The section flags are only ever set to true here, never cleared, so once a row has been
     * marked as a start or end it keeps that mark on every later rebind.
     */
    override fun convert(helper: BaseViewHolder, momentInfoAtData: MomentInfoAtData) {
        val civIcon = helper.getView<CircleImageView>(R.id.civReceiveStatusAtDataIcon)
        val tvName = helper.getView<TextView>(R.id.tvReceiveStatusName)
        val tvDesc = helper.getView<TextView>(R.id.tvReceiveStatusDesc)
        val tvAddFriend = helper.getView<TextView>(R.id.tvReceiveStatusAddFriend)
        val tvTitle = helper.getView<TextView>(R.id.tvReceiveStatusTitle)
        val clContent = helper.getView<ConstraintLayout>(R.id.clReceiveStatusContent)
        val tvCheck = helper.getView<TextView>(R.id.tvReceiveStatusCheck)
        val rivIcon = helper.getView<RoundedImageView>(R.id.rivReceiveStatusAtDataIcon)
        val vLine = helper.getView<View>(R.id.vReceiveStatusLine)
        val vSpace = helper.getView<View>(R.id.vReceiveStatusSpace)
        val vTop = helper.getView<View>(R.id.vReceiveStatusTop)
        val atName = momentInfoAtData.atName

        val atUrl = momentInfoAtData.atUrl
        val showId = momentInfoAtData.showId


        tvName.text = atName

        // The position is compared against indices in data, so it must line up with the adapter's
        // list for the neighbour checks below.
        val index = helper.layoutPosition


        //设置结尾
        var isEndTemp = false
        // The last row closes its section only when isEnd is 1; otherwise it stays open, with the
        // center or top look, because more rows may follow.
        when (index) {
            data.size - 1 -> {
                isEndTemp = (isEnd == 1)
                if (isEndTemp) {
                    momentInfoAtData.divideEndTag = true
                }

            }
        }
        //设置标题
        if (index == 0) {
            momentInfoAtData.divideStartTag = true
            vTop.visibility = View.VISIBLE
        } else {
            vTop.visibility = View.GONE
        }
        // A type change from the previous row starts a new section. Example: types [0,0,1] mark
        // index 0 as start by position and index 2 as start here.
        if (index - 1 >= 0 && data[index - 1].type != momentInfoAtData.type) {
            momentInfoAtData.divideStartTag = true
        }
        // A type change to the next row closes this section. In [0,0,1], index 1 gets an end mark,
        // and index 2, being last, gets one too when isEnd is 1.
        if (index + 1 >= 0 && index + 1 <= data.size - 1 && data[index + 1].type != momentInfoAtData.type) {
            momentInfoAtData.divideEndTag = true
        }
        //获取起始tag
        val divideStartTag = momentInfoAtData.divideStartTag
        //获取结束tag
        val divideEndTag = momentInfoAtData.divideEndTag
        // Section heading per type: 0 is @-persons, 1 projects, 2 materials; any other type gets
        // an empty title.
        val title = when (momentInfoAtData.type) {
            0 -> {
                "@的人"
            }
            1 -> {
                "项目"
            }
            2 -> {
                "素材"
            }
            else -> {
                ""
            }
        }
        when {
            // A row that both starts and ends its section is a one-row card. It shows the heading
            // and uses the single-item background, and its divider is hidden because nothing sits
            // below it inside the card.
            divideStartTag and divideEndTag -> {
                //设置ui
                tvTitle.text = title
                tvTitle.visibility = View.VISIBLE
                vSpace.visibility = View.VISIBLE
                clContent.setBackgroundResource(R.drawable.receive_status_item_bg_only)
                vLine.visibility = View.INVISIBLE
            }
            divideStartTag -> {
                //设置ui
                tvTitle.text = title
                tvTitle.visibility = View.VISIBLE
                vSpace.visibility = View.VISIBLE
                clContent.setBackgroundResource(R.drawable.receive_status_item_bg_top)
                vLine.visibility = View.VISIBLE
            }
            // Closing row: no heading and no spacer, with a bottom-rounded background. The divider
            // is made invisible rather than gone, so the layout keeps its space.
            divideEndTag -> {
                //设置ui
                tvTitle.visibility = View.GONE
                vSpace.visibility = View.GONE
                clContent.setBackgroundResource(R.drawable.receive_status_item_bg_bottom)
                vLine.visibility = View.INVISIBLE
            }
            else -> {
                //设置ui
                tvTitle.visibility = View.GONE
                vSpace.visibility = View.GONE
                clContent.setBackgroundResource(R.drawable.receive_status_item_bg_center)
                vLine.visibility = View.VISIBLE
            }
        }
        // Each branch sets both icon views and both action views, because recycled holders may
        // still carry the other type's state. Types outside 0–2 leave those views as they were
        // last bound.
        when (momentInfoAtData.type) {//类型,0表示@的人，1表示项目，2表示素材
            //@的人
            0 -> {
                civIcon.visibility = View.VISIBLE
                rivIcon.visibility = View.INVISIBLE
                Glide.with(mContext).load(atUrl).into(civIcon)
                tvDesc.text = "ID:$showId"
                tvCheck.visibility = View.INVISIBLE
                tvAddFriend.visibility = View.VISIBLE
                val followStatus = momentInfoAtData.followStatus
                // The user's own entry is checked before any follow status, so it always shows the
                // muted "我" label whatever followStatus holds.
                if (momentInfoAtData.atId == mUid) {
                    tvAddFriend.visibility = View.VISIBLE
                    //自己
                    tvAddFriend.text = "我"
                    tvAddFriend.setTextColor(
                        Color.parseColor(
                            "#CCCCCC"
                        )
                    )
                    tvAddFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                } else if (followStatus == FollowStatusEnum.UnFollowed.followStatus) {
                    tvAddFriend.visibility = View.VISIBLE
                    tvAddFriend.text = "关注"
                    tvAddFriend.setTextColor(
                        Color.parseColor(
                            "#F7F8F8"
                        )
                    )
                    tvAddFriend.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                } else if (followStatus == FollowStatusEnum.Followed.followStatus) {
                    tvAddFriend.visibility = View.VISIBLE
                    tvAddFriend.text = "回关"
                    tvAddFriend.setTextColor(
                        Color.parseColor(
                            "#F7F8F8"
                        )
                    )
                    tvAddFriend.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                } else if (followStatus == FollowStatusEnum.Follow.followStatus) {
                    tvAddFriend.visibility = View.VISIBLE
                    tvAddFriend.text = "已关注"
                    tvAddFriend.setTextColor(
                        Color.parseColor(
                            "#CCCCCC"
                        )
                    )
                    tvAddFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                } else if (followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                    tvAddFriend.visibility = View.VISIBLE
                    tvAddFriend.text = "互相关注"
                    tvAddFriend.setTextColor(
                        Color.parseColor(
                            "#CCCCCC"
                        )
                    )
                    tvAddFriend.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                }
                // These ids are registered so that taps on the follow button, avatar or top area
                // reach the adapter's child-click listener.
                helper.addOnClickListener(
                    R.id.tvReceiveStatusAddFriend,
                    R.id.civReceiveStatusAtDataIcon,
                    R.id.vReceiveStatusTop
                )
            }
            // Projects and materials share one layout: a rounded icon, their own description text
            // and the check button instead of the follow button.
            1, 2 -> {
                civIcon.visibility = View.INVISIBLE
                rivIcon.visibility = View.VISIBLE
                Glide.with(mContext).load(atUrl).into(rivIcon)
                tvDesc.text = momentInfoAtData.atDesc
                tvCheck.visibility = View.VISIBLE
                tvAddFriend.visibility = View.INVISIBLE
                // Tap targets here use the check button and rounded icon ids, so click handlers
                // can tell these rows from @-person rows by the view id.
                helper.addOnClickListener(
                    R.id.tvReceiveStatusCheck,
                    R.id.rivReceiveStatusAtDataIcon,
                    R.id.vReceiveStatusTop
                )
            }
        }
    }
}
