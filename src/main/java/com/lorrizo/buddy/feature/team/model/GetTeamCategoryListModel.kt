/*
 * Requests the category list for one team and returns it as a CoroutinesResponse, switching to the
 * IO dispatcher so the suspending caller's thread is not blocked.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.GetTeamCategoryListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTeamCategoryListModel : UgcBaseModel() {
    suspend fun getTeamCategoryList(
        teamId: String,
        cookie: String
    ): CoroutinesResponse<GetTeamCategoryListResponse> = withContext(Dispatchers.IO) {
        try {
            apiStores.getTeamCategoryLists(teamId, cookie)
                .handleResponse()
        } catch (e: Exception) {
            // An Exception thrown by the call or by handleResponse ends up here, and the caller
            // gets a response with only rsmg given.
            CoroutinesResponse(rsmg = e.handleError())
        }

    }
}
