/*
 * Sends a personal status to the server on the IO dispatcher and returns a CoroutinesResponse
 * built from the result by HttpExceptionHandle.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostStatusModel : BaseModel(){

    suspend fun setMomentsStatus(personalStatus: PersonalStatus): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setMomentStatus(personalStatus))
            } catch (e: Exception) {
                // Any exception becomes a response that carries only the error message from
                // handleError, so callers never see the exception itself.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

}
