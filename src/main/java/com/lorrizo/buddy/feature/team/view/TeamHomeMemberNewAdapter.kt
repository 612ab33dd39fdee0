/*
 * Binds each team member row with an avatar, a nickname and a role badge, and registers the row
 * root for item child clicks. The badge depends on teamRole: it is hidden for Normal, and for
 * Owner and Manager it is shown with its own text and background drawable.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum

class TeamHomeMemberNewAdapter(teamMemberInfos: MutableList<TeamMemberListResposeData.TeamMember>) :
    BaseQuickAdapter<TeamMemberListResposeData.TeamMember, BaseViewHolder>(
        R.layout.team_home_member_list,
        teamMemberInfos
    ) {

    override fun convert(helper: BaseViewHolder, teamMember: TeamMemberListResposeData.TeamMember) {
        val headImageView = helper.getView<ImageView>(R.id.memberIcon)
        Glide.with(mContext).load(teamMember.headUrl).into(headImageView)
        val memberNameView = helper.getView<TextView>(R.id.memberName)
        memberNameView.text = teamMember.nick
        helper.addOnClickListener(R.id.memberListRoot)
        val teamRoleView = helper.getView<TextView>(R.id.teamRole)
        // A teamRole that matches none of the three branches leaves the badge's visibility, text
        // and background as they were from the row's previous bind, since row views are recycled.
        when (teamMember.teamRole) {
            TeamRoleEnum.Normal.type -> {
                teamRoleView.visibility=View.GONE
            }
            TeamRoleEnum.Owner.type -> {
                teamRoleView.visibility=View.VISIBLE
                teamRoleView.text="主创"
                teamRoleView.background= ContextCompat.getDrawable(mContext,R.drawable.team_home_host_bg)
            }
            TeamRoleEnum.Manager.type -> {
                teamRoleView.visibility=View.VISIBLE
                teamRoleView.text="管理员"
                teamRoleView.background= ContextCompat.getDrawable(mContext,R.drawable.team_home_manager_bg)
            }
        }
    }
}
