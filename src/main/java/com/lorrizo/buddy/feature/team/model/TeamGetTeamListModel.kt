/*
 * Retrieves a team list using a cookie and toUid on the IO dispatcher, returning either the list
 * data or an error message in a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamGetTeamListModel : UgcBaseModel() {
    suspend fun getTeamList(
        cookie: String,
        toUid: String
    ): CoroutinesResponse<TeamListResposeData> = withContext(Dispatchers.IO) {
        try {
            // Here cookie comes before toUid, the reverse of the order in getApplyListTeamList, so
            // keep this order when changing the call.
            apiStores.getTeamLists(cookie, toUid)
                .handleResponse()
        } catch (e: Exception) {
            CoroutinesResponse(rsmg = e.handleError())
        }
    }
}
