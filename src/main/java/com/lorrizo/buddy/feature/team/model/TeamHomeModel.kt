/*
 * Wraps two team endpoints as suspend calls: one loads a team's home data by id and one submits a
 * coin return. Each call runs its request on the IO dispatcher and passes the result to
 * HttpExceptionHandle.handleResponse. Any Exception is caught and becomes a CoroutinesResponse
 * that carries only the message from handleError.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamHomeResposeData
import com.lorrizo.buddy.feature.team.data.TeamReturn
import com.lorrizo.buddy.feature.team.data.TeamReturnResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamHomeModel : UgcBaseModel() {

    suspend fun getTeamHome(teamId: String): CoroutinesResponse<TeamHomeResposeData> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getTeamHome(teamId))
            } catch (e: Exception) {
                // Failure is reported inside the returned value rather than thrown, so callers
                // inspect the response instead of wrapping the call in try/catch.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }

    suspend fun teamCoinReturn(
        teamReturn: TeamReturn
    ): CoroutinesResponse<TeamReturnResponse> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.teamCoinReturn(teamReturn))
        } catch (e: Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

}
