/*
 * Fetches the screenshot list for a cookie on the IO dispatcher, with the same request and error
 * handling as ClockInModel.getScreenShots, so failures return a CoroutinesResponse with rsmg set.
 */
package com.lorrizo.buddy.feature.clockin.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectClockInModel : BaseModel() {
    suspend  fun getScreenShots(cookie: String) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.screenshotList(cookie)) }catch (e:java.lang.Exception){
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
