/*
 * Loads a team's map list, filtered by a type code and a UGC category id, running the request on
 * the IO dispatcher and returning the outcome as a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.GetTeamMapListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTeamMapListModel : UgcBaseModel() {
    suspend fun getTeamMapList(
        type: Int,
        ugcCategoryId: String,
        cookie: String,
        teamId: String
    ): CoroutinesResponse<GetTeamMapListResponse> = withContext(Dispatchers.IO) {
        try {
            apiStores.getTeamMapLists(type, ugcCategoryId, cookie, teamId)
                .handleResponse()
        } catch (e: Exception) {
            // Failures thrown inside the try come back as an error response carrying handleError's
            // message rather than as exceptions.
            CoroutinesResponse(rsmg = e.handleError())
        }
    }
}
