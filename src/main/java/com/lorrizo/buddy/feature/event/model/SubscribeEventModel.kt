/*
 * Subscribes to or unsubscribes from an event by forwarding actId and the cancel value to
 * apiStores.subscribeEvent on the IO dispatcher.
 */
package com.lorrizo.buddy.feature.event.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订阅 or 取消订阅 活动
 */
class SubscribeEventModel : UgcBaseModel() {

    /**
     * cancel defaults to 0 and is not interpreted here; the payload type is Any, so callers get no
     * typed body.
     */
    suspend fun subscribeEvent(actId: String, cancel: Int = 0): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpExceptionHandle.handleResponse(
                    apiStores.subscribeEvent(actId, cancel)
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
