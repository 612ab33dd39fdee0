/*
 * Fetches the recommended creator list for the caller's cookie on the IO dispatcher. It returns a
 * CoroutinesResponse and turns any thrown exception into an error-message response.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetRecommendCreatorListModel : UgcBaseModel(){
    suspend fun getGetRecommendCreatorList(cookie : String?): CoroutinesResponse<UgcRecommendCreatorListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // A null cookie is replaced with an empty string before the call.
                val result = apiStores.getGetRecommendCreatorLists(cookie ?: "")
                HttpExceptionHandle.handleResponse(result)
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
