/*
 * Runs a team join request through TeamApplyJoinTeamModel on viewModelScope and reports the
 * outcome through LiveData. Joining and cancelling share one call path: the type argument only
 * picks which LiveData gets the returned data. Any non-success code goes to requestFailLiveData
 * instead.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReponse
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReq
import com.lorrizo.buddy.feature.team.model.TeamApplyJoinTeamModel
import kotlinx.coroutines.launch

class TeamApplyJoinTeamViewModel : ViewModel() {

    private val teamApplyJoinTeamModel by lazy { TeamApplyJoinTeamModel() }
    val getJoinTeamLiveData by lazy { MutableLiveData<TeamApplyJoinTeamsReponse>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val cancleJoinTeamLiveData by lazy { MutableLiveData<TeamApplyJoinTeamsReponse>() }

    //type 0加入 1取消
    fun joinTeam(
            teamApplyJoinTeamsReq: TeamApplyJoinTeamsReq,
            type: Int
    ) {

        viewModelScope.launch {
            val result = teamApplyJoinTeamModel.joinTeam(teamApplyJoinTeamsReq)
            val code = result.result
            val value = result.data
            val msg = result.rsmg
            if (code == ResponseStatus.success.statusCode) {
                // On success, a type other than 0 or 1 posts nothing, so no observer is notified.
                if (type == 0) {
                    getJoinTeamLiveData.value = value
                } else if (type == 1) {
                    cancleJoinTeamLiveData.value = value
                }
            } else {
                // Failures from both join and cancel calls land in this one LiveData.
                requestFailLiveData.value = msg
            }
        }

    }

}
