/*
 * Loads the member list of a team, passing the team id and the cookie straight to apiStores on the
 * IO dispatcher.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamMemberListModel : UgcBaseModel() {

    suspend fun getTeamMemberList(
        teamId: String,
        cookie: String
    ): CoroutinesResponse<TeamMemberListResposeData> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getTeamMemberLists(teamId, cookie))
        } catch (e: Exception) {
            // Any Exception during the request becomes a response that holds only the handleError
            // message.
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
