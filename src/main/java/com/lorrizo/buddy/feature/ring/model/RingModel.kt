/*
 * Wraps two apiStores requests, notices and follow, each run on the IO dispatcher. Results go
 * through HttpExceptionHandle.handleResponse, and any Exception thrown inside the try becomes an
 * error CoroutinesResponse, so callers get a response instead of an Exception.
 */
package com.lorrizo.buddy.feature.ring.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ring.RingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RingModel : BaseModel() {

    /**
     * The cookie and categoryType go to apiStores.notices as given, with no checks.
     */
    suspend fun notices(cookie: String, categoryType: Int): CoroutinesResponse<RingItem> {
       return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.notices(cookie, categoryType))
            } catch (e: Exception) {
                // Failed requests become a response carrying only the error message
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * No cookie is passed here, unlike notices.
     */
    suspend fun follow(uid: String): CoroutinesResponse<Any> {
       return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.follow(uid))
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
