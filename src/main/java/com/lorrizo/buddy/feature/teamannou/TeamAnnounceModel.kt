/*
 * Runs a team update request on the IO dispatcher and folds both a normal reply and any thrown
 * exception into one CoroutinesResponse, so callers check a result instead of catching.
 */
package com.lorrizo.buddy.feature.teamannou

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamAnnounceModel : BaseModel() {
    suspend fun updateTeam(
        teamUpdateTeam: TeamUpdateTeam
    ): CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        try {
            val response = apiStores.updateTeam(teamUpdateTeam)
            HttpExceptionHandle.handleResponse(response)
        } catch (e: Exception) {
            // Only the error message is passed in; the other response fields take the
            // constructor's defaults.
            val rsmg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(rsmg = rsmg)
        }
    }
}
