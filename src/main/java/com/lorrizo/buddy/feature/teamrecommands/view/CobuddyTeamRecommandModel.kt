/*
 * Fetches team suggestions and the total coin count on the IO dispatcher, passing each result
 * through HttpExceptionHandle.handleResponse. Any Exception thrown by a request becomes a
 * CoroutinesResponse whose rsmg holds the result of handleError, so callers get a response instead
 * of an exception.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CobuddyTeamRecommandModel : BaseModel() {

    /**
     * cookie and teamRecommandId are passed unchanged to apiStores.teamSuggestList.
     */
    suspend fun teamSuggestList(
        cookie: String,
        teamRecommandId: String
    ): CoroutinesResponse<TeamListResposeData> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.teamSuggestList(
                        cookie, teamRecommandId
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun getTotalCoin(): CoroutinesResponse<Total> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getTotalCoin()
                )
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
