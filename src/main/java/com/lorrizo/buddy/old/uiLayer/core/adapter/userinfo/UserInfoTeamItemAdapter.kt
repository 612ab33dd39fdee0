/*
 * Binds each team to a row with the team head image, name, member count and description. It also
 * shows a role label whose look depends on teamRole. Role values are compared against the type
 * field of the TeamRoleEnum entries. Normal members get no label, while owners and managers get
 * visible labels that differ in background drawable and text.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import de.hdodenhof.circleimageview.CircleImageView

class UserInfoTeamItemAdapter(teamInfos:MutableList<TeamInfo>)
    :BaseQuickAdapter<TeamInfo,BaseViewHolder>(R.layout.user_info_team_item,teamInfos){

    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        val civ_user_info_team_icon = helper.getView<CircleImageView>(R.id.civ_user_info_team_icon)
        val tv_user_info_team_title = helper.getView<TextView>(R.id.tv_user_info_team_title)
        val tv_user_info_team_number = helper.getView<TextView>(R.id.tv_user_info_team_number)
        val tv_user_info_team_desc = helper.getView<TextView>(R.id.tv_user_info_team_desc)
        val tv_user_info_team_position = helper.getView<TextView>(R.id.tv_user_info_team_position)
        Glide.with(mContext).load(teamInfo.teamHeadUrl).into(civ_user_info_team_icon)
        tv_user_info_team_title.text = teamInfo.teamName
        // The count is prefixed with the fixed label "成员：" and shown as a raw number, not
        // formatted through toBudCommonNumString.
        tv_user_info_team_number.text = "成员：${teamInfo.teamMemberCount}"
        tv_user_info_team_desc.text = teamInfo.teamDesc
        val teamRole = teamInfo.teamRole
        // A role that matches none of the three branches changes nothing on the position label.
        // That row keeps whatever visibility, background and text the holder last had.
        when {
            teamRole == TeamRoleEnum.Normal.type -> {
                // INVISIBLE keeps the label's space, so rows with and without a role stay aligned.
                tv_user_info_team_position.visibility = View.INVISIBLE
            }
            teamRole == TeamRoleEnum.Owner.type -> {
                tv_user_info_team_position.visibility = View.VISIBLE
                tv_user_info_team_position.setBackgroundResource(R.drawable.user_info_team_item_nor_bg)
                tv_user_info_team_position.text = "主创"
            }
            teamRole == TeamRoleEnum.Manager.type -> {
                tv_user_info_team_position.visibility = View.VISIBLE
                tv_user_info_team_position.setBackgroundResource(R.drawable.user_info_team_item_manager_bg)
                tv_user_info_team_position.text = "管理"
            }
        }
    }
}
