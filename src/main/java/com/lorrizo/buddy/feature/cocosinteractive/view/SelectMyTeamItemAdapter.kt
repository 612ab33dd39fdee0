/*
 * Binds one selectable row for each TeamInfo in the team picker: icon, name, member count,
 * description, a role badge and a check mark driven by isSelect. Row taps reach the activity
 * through the item_root child-click registration at the end of convert.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum

class SelectMyTeamItemAdapter(teamMyTeamInfos: MutableList<TeamInfo>) :
    BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.select_my_team_item, teamMyTeamInfos) {
    /**
     * Runs each time a row is bound, so every field shown is set again here from teamInfo.
     */
    override fun convert(helper: BaseViewHolder, teamInfo: TeamInfo) {
        val teamIcon = helper.getView<ImageView>(R.id.teamIcon)
        Glide.with(mContext).load(teamInfo.teamHeadUrl).into(teamIcon)

        val teamRoleView = helper.getView<TextView>(R.id.teamRole)
        val selectIconView = helper.getView<ImageView>(R.id.ivSelectMyTeamIcon)
        val itemRootView = helper.getView<ConstraintLayout>(R.id.item_root)
        // Only the value 1 shows the mark; any other value hides it with INVISIBLE, which keeps
        // its space in the layout.
        if (teamInfo.isSelect == 1) {
            selectIconView.visibility = View.VISIBLE
        } else {
            selectIconView.visibility = View.INVISIBLE
        }

        // Owner and Manager rows get a labelled badge with their own background, and Normal rows
        // hide the badge; any other role value leaves the badge unchanged.
        when (teamInfo.teamRole) {
            TeamRoleEnum.Normal.type -> teamRoleView.visibility = View.GONE
            TeamRoleEnum.Owner.type -> {
                teamRoleView.visibility = View.VISIBLE
                teamRoleView.text = "主创"
                teamRoleView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.team_main_creator)
            }
            TeamRoleEnum.Manager.type -> {
                teamRoleView.visibility = View.VISIBLE
                teamRoleView.text = "管理"
                teamRoleView.background =
                    ContextCompat.getDrawable(mContext, R.drawable.team_manager)
            }
            else -> {}
        }

        val teamTitleView = helper.getView<TextView>(R.id.teamTitle)
        teamTitleView.text = teamInfo.teamName

        val teamNumView = helper.getView<TextView>(R.id.teamNmu)
        // A string template turns the count into display text.
        teamNumView.text = "${teamInfo.teamMemberCount}"

        val teamIntroduceView = helper.getView<TextView>(R.id.teamIntroduce)
        teamIntroduceView.text = teamInfo.teamDesc
        // Registers item_root for child clicks; without this the activity's
        // setOnItemChildClickListener never fires for the row.
        helper.addOnClickListener(R.id.item_root)
    }
}
