/*
 * Fetches the quote list for one DIY map on the IO dispatcher and returns the handled response. If
 * anything throws, the response's rsmg carries the handleError message instead.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapQuoteListResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetMapQuoteListModel : UgcBaseModel() {
    suspend fun getMapQuoteList(
        DIYMapId: String,
        cookie: String,
    ) = withContext(Dispatchers.IO) {
        try {
            // Arguments are passed by position, so their order must match the parameter order of
            // getMapQuoteLists.
            HttpExceptionHandle.handleResponse(
                apiStores.getMapQuoteLists(
                    DIYMapId,
                    cookie,
                )
            )
        } catch (exception: Exception) {
            CoroutinesResponse<UgcGetMapQuoteListResponseData>(
                rsmg = HttpExceptionHandle.handleError(exception)
            )
        }
    }
}
