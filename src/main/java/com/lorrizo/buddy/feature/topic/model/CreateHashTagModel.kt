/*
 * Sends a create-hashtag request on the IO dispatcher through the apiStores inherited from
 * UgcBaseModel. It turns both the server reply and any caught exception into a CoroutinesResponse,
 * so callers always handle one result type.
 */
package com.lorrizo.buddy.feature.topic.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.topic.data.CreateHashTagRequestData
import com.lorrizo.buddy.feature.topic.data.CreateHashTagResponseData
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateHashTagModel : UgcBaseModel() {
    suspend fun createHashTag(hashtagIcon: String, hashtagName: String): CoroutinesResponse<CreateHashTagResponseData>? {
        return withContext(Dispatchers.IO) {
            try {
                val data = CreateHashTagRequestData(hashtagIcon, hashtagName)
                // The icon and name are packed into one request object in that order, and the raw
                // reply is then converted by handleResponse.
                HttpExceptionHandle.handleResponse(apiStores.createHashTag(data))
            } catch (e: Exception) {
                // On failure it returns code 0, the value from handleError and null data instead
                // of throwing.
                CoroutinesResponse(0, HttpExceptionHandle.handleError(e), null)
            }
        }
    }
}
