/*
 * Fetches map template data for a numeric type off the main thread and always returns a
 * CoroutinesResponse instead of throwing.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTempLateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetMapTempLateModel : UgcBaseModel(){
    suspend fun getUgcMapTempLate( type : Int): CoroutinesResponse<UgcGetMapTempLateResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val ugcGetMapTempLateResponse = apiStores.getUgcMapTempLate(type)
                // Converts the raw API result into the CoroutinesResponse that both the try block
                // and withContext return.
                HttpExceptionHandle.handleResponse(ugcGetMapTempLateResponse)
            } catch (e: Exception) {
                // Any Exception thrown by the call or by handleResponse becomes a response whose
                // rsmg field holds handleError's text.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
