/*
 * Publishes a new moment: setNewMoment runs the apiStores call on the IO dispatcher and passes the
 * reply through HttpExceptionHandle.handleResponse, so callers get a CoroutinesResponse rather
 * than a thrown exception.
 */
package com.lorrizo.buddy.feature.budneighborhood.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishStatusModel : BaseModel() {
    suspend fun setNewMoment(publishStatusRequestData: PublishStatusRequestData) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.setNewMoment(publishStatusRequestData)
            )
        } catch (e: java.lang.Exception) {
            // Any exception becomes a response holding only handleError's message.
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
