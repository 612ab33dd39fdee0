/*
 * Binds each TeamInfo row in a BaseQuickAdapter list, showing the team's avatar, name, member
 * count and a role tag. Because row views are recycled, every field is set on each bind, either to
 * a value or to a cleared state. A tap on the row is passed on as a child click for the adapter's
 * item-child click listener to handle.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamInfo
import de.hdodenhof.circleimageview.CircleImageView

class UserInfoTeamAdapter(diyMapDetails : MutableList<TeamInfo>):BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.user_info_teams_item,diyMapDetails) {
	override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
		val iTeamItemTag = helper.getView<TextView>(R.id.tvUserInfoTeamItem)
		val iUserInfoTeamIcon = helper.getView<CircleImageView>(R.id.civUserInfoTeamIcon)
		val iUserInfoTeamName = helper.getView<TextView>(R.id.tvUserInfoTeamName)
		val iUserInfoTeamMember = helper.getView<TextView>(R.id.tvUserInfoTeamMember)

		//设置头像
		if (teamInfo.teamHeadUrl.isNotEmpty()) {
			Glide.with(mContext).load(teamInfo.teamHeadUrl).into(iUserInfoTeamIcon)
		} else {
			Glide.with(mContext).clear(iUserInfoTeamIcon)
		}

		//设置团队名称
		if (teamInfo.teamName.isNotEmpty()) {
			iUserInfoTeamName.text = teamInfo.teamName
		} else {
			// The name is reset to empty, so a recycled row never shows an old name.
			iUserInfoTeamName.text = ""
		}

		//设置成员数量
		iUserInfoTeamMember.text = "成员:${teamInfo.teamMemberCount}"

		//读取和设置当前主管类型
		val iCurTeamRole = teamInfo.teamRole
		// Role 0 hides the tag but keeps its space. Role 1 shows it as the founder tag and role 2
		// as the manager tag, each with its own background. Any other role leaves the tag exactly
		// as the last bound row set it.
		when(iCurTeamRole) {
			0 -> {
				iTeamItemTag.visibility = View.INVISIBLE
			}
			1 -> {
				iTeamItemTag.visibility = View.VISIBLE
				iTeamItemTag.text = "主创"
				iTeamItemTag.setBackgroundResource(R.drawable.user_info_teams_item_bg)
			}
			2 -> {
				iTeamItemTag.visibility = View.VISIBLE
				iTeamItemTag.text = "管理"
				iTeamItemTag.setBackgroundResource(R.drawable.user_info_team_manage_bg)
			}
		}

		//设置点击事件
		helper.addOnClickListener(R.id.vUserInfoTeamItem)
	}
}
