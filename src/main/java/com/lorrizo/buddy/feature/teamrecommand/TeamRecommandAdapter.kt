/*
 * Binds each TeamInfo to one list row: the avatar loaded with Glide, the name, the member count, a
 * description, the friend count and a section title. When atDatas is present, every occurrence of
 * "@" plus a nick in the description gets a clickable AllTagClickText span carrying that user's
 * atUid. divideTag and hotTeamCategory together decide the section title and whether the friend
 * count is shown. The row root is registered for child clicks, which TeamRecommandActivity
 * handles.
 */
package com.lorrizo.buddy.feature.teamrecommand

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import de.hdodenhof.circleimageview.CircleImageView

class TeamRecommandAdapter(teamInfos: MutableList<TeamInfo>) : BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.team_recommand_list_item, teamInfos) {

    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        val civTeamRecommandIcon = helper.getView<CircleImageView>(R.id.civTeamRecommandIcon)
        val tvTeamRecTitle = helper.getView<TextView>(R.id.tvTeamRecTitle)
        val tvTeamRecMembers = helper.getView<TextView>(R.id.tvTeamRecMembers)
        val tvTeamRecDesc = helper.getView<TextView>(R.id.tvTeamRecDesc)
        val tvTeamRecFriends = helper.getView<TextView>(R.id.tvTeamRecFriends)
        val tvTeamDevideTitle = helper.getView<TextView>(R.id.tvTeamDevideTitle)

        // 设置头像相关数据
        Glide.with(mContext).load(teamInfo.teamHeadUrl).into(civTeamRecommandIcon)
        // 设置团名相关数据
        tvTeamRecTitle.text = teamInfo.teamName
        //设置团员数

        tvTeamRecMembers.text = "成员:${teamInfo.teamMemberCount.toString()}"
        //设置团简介
        //设置文本
        val atDatas: List<UgcCommentListResponse.AtData?>? = teamInfo.atDatas
        // With no mention data the description is set as plain text and no spans are built.
        if (atDatas == null || atDatas.isEmpty()) {
            tvTeamRecDesc.text = teamInfo.teamDesc
        } else {
            var str = teamInfo.teamDesc
            // A null description becomes "" so that SpannableString and indexOf always get a
            // string.
            str = str ?: ""
            val style: SpannableString = SpannableString(str)
            val findStr = "@"
            for (atData in atDatas) {
                if (atData == null) continue
                val at = "$findStr${atData.nick}"
                if (at != "" && !str.equals("")) {
                    // Example: description "hi @Bo and @Bo" with nick "Bo" gives at = "@Bo" of
                    // length 3. The first match is at 3 and gets a span over 3..6; the loop then
                    // searches from 4, finds 11 and spans 11..14; the search from 12 returns -1
                    // and ends the loop.
                    var index: Int = str.indexOf(at, 0)
                    if (index != -1) {
                        //建立一个被点击的span
                        style.setSpan(
                            AllTagClickText(mContext, "", atData.atUid),
                            index,
                            index + at.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Each pass searches from one past the last match; if the first search found
                    // nothing, the loop never runs.
                    while (index != -1) {
                        index = str.indexOf(at, index + 1)
                        if (index != -1) {
                            //建立一个被点击的span
                            style.setSpan(
                                AllTagClickText(mContext, "", atData.atUid),
                                index,
                                index + at.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            tvTeamRecDesc.text = style
            // A link movement method is needed for the ClickableSpans to receive taps, and
            // highlightColor 0 (transparent) hides the press highlight.
            tvTeamRecDesc.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            tvTeamRecDesc.highlightColor = 0
        }

        // 设置好友加入数量
        tvTeamRecFriends.text = teamInfo.friendInTeamNo

        // 设置分栏
        val hotTeamCategory = teamInfo.hotTeamCategory
        val divideTag = teamInfo.divideTag
        // Tag 1 titles the section by category: "Teams friends joined" for FriendJoin, otherwise
        // "Hot teams". Tag 2 is always "Hot teams", and any other tag hides the title.
        when (divideTag) {
            1 -> {
                if (hotTeamCategory == HotTeamCategory.FriendJoin.type) {
                    tvTeamDevideTitle.text = "好友加入的团体"
                    tvTeamDevideTitle.visibility = View.VISIBLE
                } else {
                    tvTeamDevideTitle.text = "热门团体"
                    tvTeamDevideTitle.visibility = View.VISIBLE
                }
            }
            2 -> {
                tvTeamDevideTitle.text = "热门团体"
                tvTeamDevideTitle.visibility = View.VISIBLE
            }
            else -> {
                // 其他情况不显示标题
                tvTeamDevideTitle.visibility = View.GONE
            }
        }

        // 好友加入数的显示与隐藏
        if (hotTeamCategory == HotTeamCategory.FriendJoin.type) {
            tvTeamRecFriends.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the row keeps the same layout whether or not the
            // friend count is shown.
            tvTeamRecFriends.visibility = View.INVISIBLE
        }

        // 设置点击事件
        helper.addOnClickListener(R.id.cslTeamRecRoot)
    }
}
