/*
 * Binds each team member row: it loads the avatar with Glide, shows the nickname, registers the
 * row root for child-click handling by the host screen, and styles a role badge from the member's
 * role type.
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

class TeamHomeMemberRecyclerviewAdapter(teamMemberInfos: MutableList<TeamMemberListResposeData.TeamMember>) : BaseQuickAdapter<TeamMemberListResposeData.TeamMember, BaseViewHolder>(R.layout.team_home_member_old_list,teamMemberInfos) {
    override fun convert(helper: BaseViewHolder, teamMember: TeamMemberListResposeData.TeamMember) {
        Glide.with(mContext).load(teamMember.headUrl).into(helper.getView<ImageView>(R.id.memberIcon))
        helper.getView<TextView>(R.id.memberName).text = teamMember.nick
        // Registering the root as a child view sends row taps to the adapter's item-child click
        // listener, so the host must listen for child clicks to react to them.
        helper.addOnClickListener(R.id.memberListRoot)
        with(helper.getView<TextView>(R.id.teamRole)){
            // Normal members get no badge; owners and managers each get their own label text and
            // background drawable, matched against the enum's type values.
            when(teamMember.teamRole){
                TeamRoleEnum.Normal.type -> visibility = View.GONE
                TeamRoleEnum.Owner.type -> {
                    visibility = View.VISIBLE
                    text = "主创"
                    background = ContextCompat.getDrawable(mContext, R.drawable.team_home_host_bg)
                }
                TeamRoleEnum.Manager.type -> {
                    visibility = View.VISIBLE
                    text = "管理员"
                    background = ContextCompat.getDrawable(mContext, R.drawable.team_home_manager_bg)
                }
            }
        }
    }
}
