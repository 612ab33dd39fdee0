/*
 * Loads moment data for the neighborhood feed. Both methods run their apiStores call on the IO
 * dispatcher and pass the reply through HttpExceptionHandle.handleResponse. On any exception they
 * return a CoroutinesResponse holding only handleError's message.
 */
package com.lorrizo.buddy.feature.budneighborhood.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.budneighborhood.data.StatusListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusListModel : BaseModel() {
    /**
     * Fetches the moment list for toUid, sending cookie with the request.
     */
    suspend fun newMomentList(cookie: String, toUid: String) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.newMomentList(cookie, toUid)
            )
        } catch (e: java.lang.Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

    /**
     * Fetches a single moment, identified by toUid and momentId.
     */
    suspend fun newMomentInfo(toUid: String, momentId: String) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.newMomentInfo(toUid, momentId)
            )
        } catch (e: java.lang.Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
