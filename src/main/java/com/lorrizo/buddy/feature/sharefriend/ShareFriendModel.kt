/*
 * Runs the friend-list and cobuddy-creation requests on the IO dispatcher; each call returns what
 * HttpExceptionHandle.handleResponse gives for the API response, or, if any Exception is thrown, a
 * CoroutinesResponse holding only the message from HttpExceptionHandle.handleError.
 */
package com.lorrizo.buddy.feature.sharefriend

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.Follow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareFriendModel : BaseModel() {

    suspend fun getFriends(uid: String, cookie: String) = withContext(Dispatchers.IO) {
        try {
            val response = apiStores.getFriends(uid, cookie)
            HttpExceptionHandle.handleResponse(response)
        } catch (t: Exception) {
            // Failures come back as a value rather than being rethrown, so callers only need to
            // check the result code.
            CoroutinesResponse<Follow>(rsmg = HttpExceptionHandle.handleError(t))
        }
    }

    suspend fun createCobuddy(crateCobuddy: CrateCobuddy) = withContext(Dispatchers.IO) {
        try {
            val response = apiStores.createCobuddy(crateCobuddy)
            HttpExceptionHandle.handleResponse(response)
        } catch (t: Exception) {
            CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(t))
        }
    }
}
