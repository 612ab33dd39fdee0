/*
 * Wraps two network calls as suspend functions that run on Dispatchers.IO: the recommended team
 * list, fetched with a cookie, and the user's coin total. Each call sends the raw apiStores result
 * through HttpExceptionHandle.handleResponse. Any Exception is turned by handleError into a
 * message stored in rsmg, so callers always receive a CoroutinesResponse instead of a thrown
 * Exception.
 */
package com.lorrizo.buddy.feature.teamrecommand

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamRecommandModel : BaseModel() {

    /**
     * 请求推荐团体列表
     *
     * @return CoroutinesResponse<TeamListResposeData>
     */
    suspend fun getTeamRecs(cookie: String): CoroutinesResponse<TeamListResposeData> {
        return withContext(Dispatchers.IO) {
            try {
                // The cookie is passed straight to getRecTeams without changes.
                val teamListResposeData = apiStores.getRecTeams(cookie)
                HttpExceptionHandle.handleResponse(teamListResposeData)
            } catch (e: Exception) {
                // On failure only the error message is filled in; the data part of the response is
                // left at its default.
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(rsmg = error)
            }
        }
    }

    /**
     * 请求金币情况
     *
     * @return CoroutinesResponse<Total>
     */
    suspend fun getTotalCoin(): CoroutinesResponse<Total> {
        return withContext(Dispatchers.IO) {
            try {
                // Takes no arguments, unlike getTeamRecs, which needs a cookie.
                val total = apiStores.getTotalCoin()
                HttpExceptionHandle.handleResponse(total)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(rsmg = error)
            }
        }
    }
}
