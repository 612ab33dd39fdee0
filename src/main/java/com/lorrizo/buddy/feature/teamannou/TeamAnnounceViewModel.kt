/*
 * Builds an announcement change for one team and sends it through TeamAnnounceModel inside
 * viewModelScope. It reports the outcome on one of two LiveData fields: the submitted text on
 * success, or the error message otherwise.
 */
package com.lorrizo.buddy.feature.teamannou

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import kotlinx.coroutines.launch

class TeamAnnounceViewModel : ViewModel() {
    internal val model: TeamAnnounceModel by lazy { TeamAnnounceModel() }

    val successLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    fun updateTeam(
        teamId: String,
        teamAnnounceText: String,
        atDatas: List<UgcCommentListResponse.AtData>
    ) {

        viewModelScope.launch {
            val teamInfo = TeamInfo()
            teamInfo.teamId = teamId
            val teamAnnoun = TeamAnnoun()
            teamAnnoun.announcement = teamAnnounceText
            // With no mentions, atDatas keeps whatever TeamAnnoun gives it by default, so no empty
            // list is sent.
            if (atDatas.isNotEmpty()) {
                teamAnnoun.atDatas = atDatas
            }
            teamInfo.teamAnnouncement = teamAnnoun

            val teamUpdateTeam = TeamUpdateTeam()
            teamUpdateTeam.teamInfo = teamInfo
            teamUpdateTeam.updateType = UpdateType.UpdateTeamAnnouncement.type
            val updateResponse = model.updateTeam(teamUpdateTeam)

            val updateResult = updateResponse.result
            val updateRsp = updateResponse.data
            val updateRsmg = updateResponse.rsmg

            // Success is decided only by the result code. Setting value directly works because
            // viewModelScope resumes on the main thread after the IO call.
            if (updateResult == ResponseStatus.success.statusCode) {
                // Observers receive the text the user submitted, not anything from the reply.
                successLiveData.value = teamAnnounceText
                return@launch
            } else {
                errorLiveData.value = updateRsmg
            }

        }

    }
}
