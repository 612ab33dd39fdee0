/*
 * Sends an already built TeamUpdateTeam to the server on the IO dispatcher and returns the reply
 * after HttpExceptionHandle has processed it, turning any thrown exception into a response whose
 * rsmg holds the error.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamUpdateTeamModel : UgcBaseModel() {

    suspend fun updateTeam(teamUpdateTeam: TeamUpdateTeam): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO){
            try {
                // The object is sent as given; nothing here checks or fills in its fields.
                val checkMailResponse = apiStores.updateTeam(teamUpdateTeam)

                val httpResponse = HttpExceptionHandle.handleResponse(checkMailResponse)

                return@withContext httpResponse
            }catch (e: Exception){
                val error = HttpExceptionHandle.handleError(e)
                return@withContext CoroutinesResponse<Any>(rsmg = error)
            }
        }
    }

}
