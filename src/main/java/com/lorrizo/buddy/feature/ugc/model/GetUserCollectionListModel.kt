/*
 * Fetches a user's collection list on the IO dispatcher, passing the call's result through
 * HttpExceptionHandle.handleResponse. Any thrown exception becomes a CoroutinesResponse whose rsmg
 * holds the handleError text.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.GetUserCollectionListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserCollectionListModel : UgcBaseModel() {
    suspend fun getUserCollectionList(
        toUid: String,
        cookie: String,
        pageSize: Int = 0,
        subType: Int = 1,
    ) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.getUserCollectionLists(
                    type = toUid,
                    cookie = cookie,
                    pageSize = pageSize,
                    subType = subType,
                )
            )
        } catch (exception: Exception) {
            // The explicit type argument matters because the function's return type is inferred
            // from both the try and catch branches.
            CoroutinesResponse<GetUserCollectionListResponse>(rsmg = HttpExceptionHandle.handleError(exception))
        }
    }
}
