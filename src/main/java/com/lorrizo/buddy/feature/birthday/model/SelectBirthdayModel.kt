/*
 * Sends a birthday value through apiStores on the IO dispatcher and wraps the outcome in a
 * CoroutinesResponse for the caller.
 */
package com.lorrizo.buddy.feature.birthday.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.birthday.data.BirthdayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectBirthdayModel : BaseModel() {
    suspend fun setPersonalBirthday(birthday: Long): CoroutinesResponse<BirthdayResponse> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setPersonalBirthday(birthday))
            } catch (e: Exception) {
                // A thrown exception becomes a response that carries only the message produced by
                // handleError, rather than being rethrown.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
}
