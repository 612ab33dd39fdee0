/*
 * Sends a team map update to the server: the arguments are packed into one TeamSetMapReq, posted
 * through the inherited apiStores, and the reply goes through HttpExceptionHandle, with any
 * exception returned as an error response instead of thrown.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamSetMapReq
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamSetMapModel : UgcBaseModel() {

    suspend fun teamSetMap(
        teamId: String,
        oper: Int,
        sortList: List<String>,
        ugcCategoryId: String,
        cookie: String
    ): CoroutinesResponse<Any?> {
        // Running on the IO dispatcher keeps the blocking request off the caller's thread; the
        // caller just suspends.
        return withContext(Dispatchers.IO) {
            try {
                val req = TeamSetMapReq().apply {
                    this.teamId = teamId
                    this.oper = oper
                    this.sortList = sortList
                    this.ugcCategoryId = ugcCategoryId
                    this.cookie = cookie
                }
                val checkMailResponse = apiStores.setTeamMap(req)

                val httpResponse =
                    HttpExceptionHandle.handleResponse(checkMailResponse)

                return@withContext httpResponse
            } catch (e: Exception) {
                // Failures end up here, so callers read rsmg instead of catching.
                val error = HttpExceptionHandle.handleError(e)
                return@withContext CoroutinesResponse<Any?>(rsmg = error)
            }
        }
    }


}
