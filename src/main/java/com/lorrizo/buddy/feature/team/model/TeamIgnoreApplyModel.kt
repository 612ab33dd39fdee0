/*
 * Sends a request to ignore a team application, switching to the IO dispatcher for the network
 * call.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamIgnoreApplyReq
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamIgnoreApplyModel : UgcBaseModel() {

    suspend fun ignoreApply(
        teamIgnoreApplyReq: TeamIgnoreApplyReq
    ): CoroutinesResponse<Any?> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.ignoreApply(teamIgnoreApplyReq))
        } catch (e: Exception) {
            // An Exception from the call or from handleResponse comes back as a response with only
            // rsmg set. The payload type here is Any?.
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
