/*
 * Runs three network lookups on the IO dispatcher and turns each into a CoroutinesResponse. Each
 * method passes its apiStores call to handleResponse, and any thrown Exception becomes a response
 * whose rsmg holds the result of handleError. Callers therefore get a response value back in both
 * cases and must check rsmg rather than catch an exception.
 */
package com.lorrizo.buddy.feature.sendimage.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendImageHeadModel : BaseModel() {
    suspend fun getEmojis(queryMap: Map<String, String>) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // queryMap is passed as a new mutable copy, so the caller's own map is not handed
                // on.
                HttpExceptionHandle.handleResponse(apiStores.getEmojis(queryMap.toMutableMap()))
            } catch (e: Exception) {
                // The error response sets only rsmg, so its other fields keep their defaults.
                val handleError = HttpExceptionHandle.handleError(e)
                CoroutinesResponse<Emoji>(
                    rsmg = handleError
                )
            }
        }

    suspend fun getToUidImage(toUid: String) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                HttpExceptionHandle.handleResponse(apiStores.getToUidImage(toUid))
            } catch (e: Exception) {
                val handleError = HttpExceptionHandle.handleError(e)
                CoroutinesResponse<PeopleImage>(
                    rsmg = handleError
                )
            }
        }

    suspend fun getSelfies(imageId: Int, cookie: String, type: Int) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                HttpExceptionHandle.handleResponse(apiStores.getSelfies(imageId, cookie, type))
            } catch (e: Exception) {
                val handleError = HttpExceptionHandle.handleError(e)
                CoroutinesResponse<GetSelfieList>(
                    rsmg = handleError
                )
            }
        }
}
