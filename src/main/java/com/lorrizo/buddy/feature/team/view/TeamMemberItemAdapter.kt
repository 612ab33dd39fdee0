/*
 * Binds one member row with an avatar, a nickname, an ID line and a role badge chosen from
 * teamRole. It also registers the avatar as a clickable child so the hosting list's child-click
 * listener can react to it.
 */
package com.lorrizo.buddy.feature.team.view

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import de.hdodenhof.circleimageview.CircleImageView
import android.widget.TextView

class TeamMemberItemAdapter(teamMembers: List<TeamMemberListResposeData.TeamMember>):
    BaseQuickAdapter<TeamMemberListResposeData.TeamMember, BaseViewHolder>(R.layout.team_member_item, teamMembers) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, teamMember: TeamMemberListResposeData.TeamMember) {
        val civFriendAvatar =  helper.getView<CircleImageView>(R.id.civFriendAvatar)
        val tvFriendName = helper.getView<TextView>(R.id.tvFriendName)
        val tvFriendId = helper.getView<TextView>(R.id.tvFriendId)
        val tvMemberRole = helper.getView<TextView>(R.id.tvMemberRole)
        val headUrl = teamMember.headUrl
        // An empty URL gets a null load, which drops any earlier request and clears the recycled image.
        if (headUrl.isNotEmpty()) {
            Glide.with(mContext).load(headUrl).into(civFriendAvatar)
        } else {
            Glide.with(mContext).load(null as String?).into(civFriendAvatar)
        }
        tvFriendName.text = teamMember.nick
        // The shown id gets a fixed "ID:" prefix. SetTextI18n is suppressed for this and for the
        // hard-coded role texts.
        tvFriendId.text = "ID:${teamMember.showId}"

        // 0: ordinary member, 1: host, 2: manager
        when(teamMember.teamRole) {
            TeamRoleEnum.Normal.type -> {
                // INVISIBLE hides the badge but, unlike GONE, keeps its space in the layout.
                tvMemberRole.visibility = View.INVISIBLE
            }
            TeamRoleEnum.Owner.type -> {
                tvMemberRole.visibility = View.VISIBLE
                // Owner and manager rows each set both background and text, because a recycled
                // view may still show the other role's badge.
                tvMemberRole.setBackgroundResource(R.drawable.team_home_host_bg)
                tvMemberRole.text = "主创"
            }
            TeamRoleEnum.Manager.type -> {
                tvMemberRole.visibility = View.VISIBLE
                tvMemberRole.setBackgroundResource(R.drawable.team_home_manager_bg)
                tvMemberRole.text = "管理员"
            }
        }

        // This runs on every bind. Without it, the activity's avatar click handler is never
        // called.
        helper.addOnClickListener(R.id.civFriendAvatar)
    }
}
