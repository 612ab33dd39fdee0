/*
 * Creates a team from a TeamInfo via TeamCreateTeamModel inside viewModelScope, so the call is
 * cancelled when the ViewModel is cleared. A success code posts the returned data to
 * getCreateTeamLiveData, and any other code posts the server message to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.model.TeamCreateTeamModel
import kotlinx.coroutines.launch

class TeamCreateTeamViewModel : ViewModel() {
    private val teamCreateTeamModel by lazy { TeamCreateTeamModel() }

    val getCreateTeamLiveData by lazy { MutableLiveData<Any>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun createTeam(teamInfo: TeamInfo) {
        viewModelScope.launch {
            val result = teamCreateTeamModel.createTeam(teamInfo)
            val code = result.result
            val value = result.data
            val msg = result.rsmg
            if (code == ResponseStatus.success.statusCode) {
                // Setting value directly works here because viewModelScope resumes on the main
                // thread.
                getCreateTeamLiveData.value = value
            } else {
                requestFailLiveData.value = msg
            }
        }
    }
}
