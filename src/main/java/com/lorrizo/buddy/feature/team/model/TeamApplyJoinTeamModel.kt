/*
 * Sends a join-team request body to the server on the IO dispatcher and returns the server's
 * reply, or an error message, inside a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReponse
import com.lorrizo.buddy.feature.team.data.TeamApplyJoinTeamsReq
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamApplyJoinTeamModel : UgcBaseModel() {
    suspend fun joinTeam(teamApplyJoinTeamsReq: TeamApplyJoinTeamsReq): CoroutinesResponse<TeamApplyJoinTeamsReponse>  = withContext(Dispatchers.IO){
        try {
            // The request object is passed through as given, and the value of handleResponse
            // becomes this method's return value.
            apiStores.joinTeam(teamApplyJoinTeamsReq)
                .handleResponse()
        }catch (e:Exception){
            CoroutinesResponse(rsmg = e.handleError())
        }
    }

}
