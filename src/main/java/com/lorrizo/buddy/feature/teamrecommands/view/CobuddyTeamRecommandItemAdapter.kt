/*
 * Binds TeamInfo rows that show a circular head image, the team name, its member count and a
 * description in which each "@nick" mention from atDatas becomes a tappable span. For each row,
 * convert first fills the plain fields. It then either sets the description as plain text or
 * builds a SpannableString, marking every occurrence of each mention with an AllTagClickText that
 * carries the mentioned user's atUid. The divider title is always hidden, and the whole row root
 * is registered for child clicks.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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

class CobuddyTeamRecommandItemAdapter(teamInfos: MutableList<TeamInfo>) :
    BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.team_recommand_list_item, teamInfos) {
    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        val cicTeamRecommandIcon = helper.getView<CircleImageView>(R.id.civTeamRecommandIcon)
        val tvTeamRecTitle = helper.getView<TextView>(R.id.tvTeamRecTitle)
        val tvTeamRecMemberCount = helper.getView<TextView>(R.id.tvTeamRecMembers)
        val tvTeamDesc = helper.getView<TextView>(R.id.tvTeamRecDesc)
        val tvTeamInfoDivide = helper.getView<TextView>(R.id.tvTeamDevideTitle)
        //Set TeamCircleImageView
        Glide.with(mContext).load(teamInfo.teamHeadUrl).into(cicTeamRecommandIcon)
        tvTeamRecTitle.text = teamInfo.teamName
        tvTeamRecMemberCount.text = "成员:" + teamInfo.teamMemberCount

        val AtDatas: List<UgcCommentListResponse.AtData>? = teamInfo.atDatas
        // Without mentions, the description is set as-is and carries no spans.
        if (AtDatas == null || AtDatas.isEmpty()) {
            tvTeamDesc.text = teamInfo.teamDesc
        } else {
            // A null description becomes empty, and an empty text skips all span searching below.
            val textViewContent: String = teamInfo.teamDesc ?: ""
            val spannableString = SpannableString(textViewContent)

            // 找出所有@好友名字，进行render
            for (item in AtDatas) {
                if (item == null) {
                    continue
                }
                // Example: for "@Ann hi @Ann" and nick "Ann", the first search finds index 0 and
                // spans 0 to 4, and the loop then finds index 8 and spans 8 to 12.
                val at = "@" + item.nick
                if (at != "" && textViewContent != "") {
                    var index = textViewContent.indexOf(at, 0, ignoreCase = false)
                    if (index != -1) {
                        val allTagClickText = AllTagClickText(
                            mContext,
                            "",
                            item.atUid,
                        )
                        spannableString.setSpan(
                            allTagClickText,
                            index,
                            index + at.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // Each further search starts one past the last match, so every later
                    // occurrence gets its own span until indexOf returns -1.
                    while (index != -1) {
                        index = textViewContent.indexOf(at, index + 1, false)
                        if (index != -1) {
                            val allTagClickText = AllTagClickText(
                                mContext,
                                "",
                                item.atUid,
                            )
                            spannableString.setSpan(
                                allTagClickText,
                                index,
                                index + at.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            tvTeamDesc.text = spannableString
            // The link movement method lets the clickable spans receive taps, and the transparent
            // highlight hides the selection color a tap would otherwise show.
            tvTeamDesc.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            tvTeamDesc.highlightColor = Color.TRANSPARENT

        }
        tvTeamInfoDivide.visibility = View.GONE
        helper.addOnClickListener(R.id.cslTeamRecRoot)
    }
}
