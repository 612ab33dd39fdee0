/*
 * Sends text to the text-check endpoint on the IO dispatcher and returns an untyped
 * CoroutinesResponse. Exceptions become an error message rather than being thrown.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.TextCheckReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextCheckModel : UgcBaseModel() {
    suspend fun getTextCheck(
        textBody: String,
    ): CoroutinesResponse<Any?> {
        return withContext(Dispatchers.IO) {
            val textCheckReq = TextCheckReq().apply {
                this.textBody = textBody
            }
            // The cast widens the handled response to CoroutinesResponse<Any?> so both branches
            // match the declared return type.
            return@withContext try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getTextCheck(
                        textCheckReq = textCheckReq
                    )
                ) as CoroutinesResponse<Any?>
            } catch (exception: Exception) {
                CoroutinesResponse<Any?>(rsmg = HttpExceptionHandle.handleError(exception))
            }
        }
    }
}
