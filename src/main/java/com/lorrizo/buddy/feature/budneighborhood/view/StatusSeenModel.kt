/*
 * Fetches a moment's visitor list on the IO dispatcher and turns any Exception into a
 * CoroutinesResponse rather than throwing. A successful call passes through
 * HttpExceptionHandle.handleResponse. On failure, handleError produces a message that is stored as
 * the response's rsmg.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.budneighborhood.data.StatusSeenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusSeenModel : BaseModel() {
    suspend fun momentVisitList(
        momentId: String,
        cookie: String,
        pattern: Int,
    ): CoroutinesResponse<StatusSeenBean> {
        return withContext(Dispatchers.IO) {
            try {
                val statusSeenResponse = apiStores.momentVisitList(momentId, cookie, pattern)
                HttpExceptionHandle.handleResponse(statusSeenResponse)
            } catch (e: Exception) {
                val handleError = HttpExceptionHandle.handleError(e)
                CoroutinesResponse<StatusSeenBean>(rsmg = handleError)
            }
        }
    }
}
