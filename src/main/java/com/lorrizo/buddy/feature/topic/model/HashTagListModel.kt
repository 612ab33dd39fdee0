/*
 * Fetches the hashtag list on the IO dispatcher through the apiStores inherited from UgcBaseModel.
 * It passes isOfficialAct, key and cookie straight through. Both the converted reply and any
 * caught exception come back as a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.topic.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HashTagListModel : UgcBaseModel() {
    suspend fun getHashTagList(
        isOfficialAct: Int,
        key: String,
        cookie: String,
    ): CoroutinesResponse<HashTagListResponseData>? {
        return withContext(Dispatchers.IO) {
            try {
                val response =
                    apiStores.getHashTagLists(
                        isOfficialAct,
                        key,
                        cookie,
                    )
                // handleResponse runs inside the try, so an exception it throws also falls through
                // to the fallback result below.
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // On failure it returns code 0, the value from handleError and null data.
                CoroutinesResponse(0, HttpExceptionHandle.handleError(e), null)
            }
        }
    }
}
