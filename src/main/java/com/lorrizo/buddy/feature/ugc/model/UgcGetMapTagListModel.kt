/*
 * Loads the UGC map tag list on the IO dispatcher, returning the handled response, or on any
 * exception a CoroutinesResponse holding only the handleError message.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetMapTagListModel : UgcBaseModel() {
    /**
     * mapType defaults to 0 and is forwarded unchanged alongside type and cookie.
     */
    suspend fun getUgcMapTagsList(
        type: Int, cookie: String, mapType: Int = 0
    ) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.getUgcMapTagsLists(
                    type = type,
                    cookie = cookie,
                    mapType = mapType
                )
            )
        } catch (exception: Exception) {
            CoroutinesResponse<UgcGetMapTagsResponse>(rsmg = HttpExceptionHandle.handleError(exception))
        }
    }
}
