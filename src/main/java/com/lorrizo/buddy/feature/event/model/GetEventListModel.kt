/*
 * Loads the event list by passing cookie, tagId and type unchanged to apiStores.getEventLists on
 * the IO dispatcher, then wrapping the outcome in a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.event.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.event.data.EventListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取活动列表
 */
class GetEventListModel : UgcBaseModel() {

    suspend fun getEventList(
        cookie: String,
        tagId: Int,
        type: Int
    ): CoroutinesResponse<EventListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpExceptionHandle.handleResponse(
                    apiStores.getEventLists(cookie,tagId,type)
                )
            } catch (e: Exception) {
                // Any Exception, including one raised inside handleResponse, becomes a
                // CoroutinesResponse built with rsmg from handleError.
                return@withContext CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(
                        exception = e
                    )
                )
            }
        }
    }
}
