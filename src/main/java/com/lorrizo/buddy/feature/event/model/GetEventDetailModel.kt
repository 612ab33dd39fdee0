/*
 * Fetches one event's detail by actId on the IO dispatcher and hands back a CoroutinesResponse
 * rather than letting an Exception escape to the caller.
 */
package com.lorrizo.buddy.feature.event.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.event.data.EventDetailResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取活动详情
 */
class GetEventDetailModel : UgcBaseModel() {

    suspend fun getEventDetail(
        actId: String
    ): CoroutinesResponse<EventDetailResponse> {
        return withContext(Dispatchers.IO) {
            // Exceptions from the request or from handleResponse end here, becoming a response
            // whose rsmg holds handleError's result.
            try {
                return@withContext HttpExceptionHandle.handleResponse(
                    apiStores.getEventDetail(actId)
                )
            } catch (e: Exception) {
                return@withContext CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(
                        exception = e
                    )
                )
            }
        }
    }
}
