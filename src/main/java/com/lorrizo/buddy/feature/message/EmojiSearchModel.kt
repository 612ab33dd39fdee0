/*
 * Wraps three remote API calls so each runs on the IO dispatcher and returns a CoroutinesResponse
 * instead of throwing. Each method passes the raw call result to
 * HttpExceptionHandle.handleResponse. Any exception is turned into a response whose rsmg holds the
 * text from HttpExceptionHandle.handleError.
 */
package com.lorrizo.buddy.feature.message

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmojiSearchModel : BaseModel() {
    /**
     * Runs on Dispatchers.IO, so a caller on the main thread can suspend here without blocking it;
     * the query map is forwarded unchanged.
     */
    suspend fun getEmojis(queryMap: MutableMap<String, String>): CoroutinesResponse<Emoji> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getEmojis(queryMap))
        } catch (e: Exception) {
            // Only rsmg is set on the failure response, and the other fields keep whatever
            // defaults CoroutinesResponse gives them.
            CoroutinesResponse<Emoji>(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

    suspend fun getToUidImage(toUid: String): CoroutinesResponse<PeopleImage> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getToUidImage(toUid))
        } catch (e: Exception) {
            CoroutinesResponse<PeopleImage>(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

    suspend fun getSelfies(
        imageId: Int,
        cookie: String,
        type: Int
    ): CoroutinesResponse<GetSelfieList> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getSelfies(imageId, cookie, type))
        } catch (e: Exception) {
            CoroutinesResponse<GetSelfieList>(rsmg = HttpExceptionHandle.handleError(e))
        }
    }

}
