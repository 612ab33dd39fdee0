/*
 * Submits a TeamInfo to create a team on the IO dispatcher, and reports success or failure through
 * a CoroutinesResponse whose payload type is left as Any.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamCreateTeamModel : UgcBaseModel() {
    suspend fun createTeam(teamInfo: TeamInfo): CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        try {
            apiStores.createTeam(teamInfo)
                .handleResponse()
        } catch (e: Exception) {
            // On error, the response holds just the message from handleError.
            CoroutinesResponse(rsmg = e.handleError())
        }

    }
}
