/*
 * Fetches the list of team applications for the given toUid on the IO dispatcher, and delivers
 * either the data or an error message in a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamApplyInfoResposeData
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamApplyListModel : UgcBaseModel() {

    suspend fun getApplyListTeamList(
        toUid: String,
        cookie: String
    ): CoroutinesResponse<TeamApplyInfoResposeData> = withContext(Dispatchers.IO) {
        try {
            apiStores.getApplyTeamLists(toUid, cookie)
                .handleResponse()
        } catch (e: Exception) {
            // Catching here means errors reach the caller as data, with only rsmg filled in.
            CoroutinesResponse(rsmg = e.handleError())
        }
    }

}
