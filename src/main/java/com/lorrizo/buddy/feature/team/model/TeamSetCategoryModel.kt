/*
 * Builds a category-change request for a team from separate arguments and sends it on the IO
 * dispatcher. It returns the handled response or, on an Exception, a response with only the
 * handleError message.
 */
package com.lorrizo.buddy.feature.team.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamSetCategoryModel : UgcBaseModel() {
    suspend fun teamSetCategory(
        teamId: String,
        oper: Int,
        sortList: List<String>,
        ugcCategory: TeamSetCategoryReq.UgcCategory,
        cookie: String,
    ): CoroutinesResponse<TeamSetCategoryResponse> = withContext(Dispatchers.IO) {
        // The five fields are copied onto a new TeamSetCategoryReq before the try, so an exception
        // raised while constructing or filling the request is not caught below and reaches the
        // caller.
        val teamSetCategoryReq = TeamSetCategoryReq()
        teamSetCategoryReq.teamId = teamId
        teamSetCategoryReq.oper = oper
        teamSetCategoryReq.sortList = sortList
        teamSetCategoryReq.ugcCategory = ugcCategory
        teamSetCategoryReq.cookie = cookie
        try {
            HttpExceptionHandle.handleResponse(apiStores.setTeamCategory(teamSetCategoryReq))
        } catch (e: Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

}
