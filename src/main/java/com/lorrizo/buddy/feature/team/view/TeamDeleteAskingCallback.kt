/*
 * Confirming the delete prompt sends an update for the activity's current team, marked with
 * isDelete = 1, through its update view model; cancelling does nothing.
 */
package com.lorrizo.buddy.feature.team.view

import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog

internal class TeamDeleteAskingCallback(private val activity: TeamManageTeamAcfivity) :
    UgcCommonAskingDialog.CommonAskingDialogCallback {
    override fun onConfirm() {
        val team = TeamUpdateTeam()
        team.teamInfo = activity.mTeamInfo
        team.isDelete = 1
        activity.viewModelUpdateTeam.updateTeam(team)
    }

    override fun onCancel() {}
}
