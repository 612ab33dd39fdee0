/*
 * Binds each TeamInfo to a team_myteam_list row: Glide loads the icon, and the row shows the name,
 * member count, description and a role badge. Owner and Manager rows get their own badge text and
 * background and show the manage button, while Normal rows hide both. Taps on the icon and the
 * manage button are sent to the activity's item-child listener.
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
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum

class TeamMyTeamRecyclerviewAdapter(teamMyTeamInfos: MutableList<TeamInfo>) : BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.team_myteam_list, teamMyTeamInfos) {

    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        Glide.with(mContext).load(teamInfo.teamHeadUrl).into(helper.getView<ImageView>(R.id.teamIcon))
        val teamRoleView = helper.getView<TextView>(R.id.teamRole)
        val manageTeamRightBtnView = helper.getView<TextView>(R.id.manageTeamRightBtn)

        // Each branch sets both views' visibility because recycled rows keep the state of the team
        // bound before. A teamRole outside these three changes neither view.
        when(teamInfo.teamRole){
            TeamRoleEnum.Owner.type -> {
                teamRoleView.visibility = View.VISIBLE
                manageTeamRightBtnView.visibility = View.VISIBLE
                teamRoleView.text = "主创"
                teamRoleView.background = ContextCompat.getDrawable(mContext, R.drawable.team_main_creator)
            }
            TeamRoleEnum.Manager.type -> {
                teamRoleView.visibility = View.VISIBLE
                manageTeamRightBtnView.visibility = View.VISIBLE
                teamRoleView.text = "管理"
                teamRoleView.background = ContextCompat.getDrawable(mContext, R.drawable.team_manager)
            }
            TeamRoleEnum.Normal.type -> {
                teamRoleView.visibility = View.GONE
                manageTeamRightBtnView.visibility = View.GONE
            }
        }
        helper.setText(R.id.teamTitle, teamInfo.teamName)
        // Converts the count to text before setText, so the number itself is shown.
        helper.setText(R.id.teamNmu, teamInfo.teamMemberCount.toString())
        helper.setText(R.id.teamIntroduce, teamInfo.teamDesc)
        // Registers these two child views so their taps reach the activity's item-child click
        // listener along with the row position.
        helper.addOnClickListener(R.id.teamIcon, R.id.manageTeamRightBtn)
    }
}
