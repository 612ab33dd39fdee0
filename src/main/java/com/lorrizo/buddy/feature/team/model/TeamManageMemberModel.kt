/*
 * Submits a team member management request on the IO dispatcher and returns the handled response.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamManageMember
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamManageMemberModel : UgcBaseModel() {

    suspend fun managerTeamMember(
        teamManageMember: TeamManageMember
    ): CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.manageMember(teamManageMember))
        } catch (e: Exception) {
            // A thrown Exception is turned into a CoroutinesResponse whose rsmg comes from
            // handleError, so the caller receives a value rather than the exception.
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

}
