/*
 * Wraps two network calls in suspend functions that run on the IO dispatcher, so they do not block
 * the caller's thread. Each call catches any Exception and returns a CoroutinesResponse whose rsmg
 * holds the handled error text, rather than throwing. The friend-list fetch returns the store's
 * response as is. The follow call passes its response through HttpExceptionHandle.handleResponse
 * first.
 */
package com.lorrizo.buddy.feature.friend.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.Follow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FanModel: BaseModel() {
    /**
     * 粉丝
     */
    suspend fun getFriends(uid: String, cookie: String, pattern: Int): CoroutinesResponse<Follow> {
        return withContext(Dispatchers.IO) {
            // Any exception yields a response carrying the error message, so callers can tell a
            // failure from an empty result.
            try {
                apiStores.getFriends(uid, cookie, pattern)
            } catch (e: Exception) {
                CoroutinesResponse<Follow>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun follow(uid: String): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            // An exception thrown by handleResponse itself lands in the same catch and becomes an
            // error response.
            try { HttpExceptionHandle.handleResponse(apiStores.follow(uid)) } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
