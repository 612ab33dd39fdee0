/*
 * Creates an event by wrapping the given EventInfo in a fresh PostEventReq and posting it on the
 * IO dispatcher; a success carries a PostEventResponse.
 */
package com.lorrizo.buddy.feature.event.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.event.data.EventInfo
import com.lorrizo.buddy.feature.event.data.PostEventReq
import com.lorrizo.buddy.feature.event.data.PostEventResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建 活动
 */
class PostEventModel : UgcBaseModel() {

    suspend fun postEvent(
        eventInfo: EventInfo
    ): CoroutinesResponse<PostEventResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The request is built inside try, so a failure while building it is reported
                // through the same error response.
                val req = PostEventReq()
                req.event = eventInfo
                return@withContext HttpExceptionHandle.handleResponse(
                    apiStores.postEvent(req)
                )
            } catch (e: Exception) {
                // rsmg is filled from handleError for any caught Exception.
                return@withContext CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(
                        exception = e
                    )
                )
            }
        }
    }
}
