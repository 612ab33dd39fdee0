/*
 * Sets a team's apply rule on the server from the IO dispatcher, passing the team id and rule code
 * straight to apiStores and returning the handled reply, or an error response if anything throws.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamSetRulerModel: UgcBaseModel() {

    suspend fun setTeamRules(teamId: String, applyRule: Int): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO){
            try {
                val checkMailResponse = apiStores.setTeamRules(teamId, applyRule)

                val httpResponse = HttpExceptionHandle.handleResponse(checkMailResponse)

                return@withContext httpResponse
            }catch (e: Exception){
                // The error goes back in rsmg, so the caller gets a response rather than the
                // exception.
                val error = HttpExceptionHandle.handleError(e)
                return@withContext CoroutinesResponse<Any>(rsmg = error)
            }
        }
    }


}
