/*
 * Wraps two screenshot requests from apiStores as suspend calls on the IO dispatcher, passing each
 * reply through HttpExceptionHandle.handleResponse and turning any thrown Exception into a
 * CoroutinesResponse carrying only handleError's message in rsmg.
 */
package com.lorrizo.buddy.feature.clockin.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClockInModel : BaseModel() {
    suspend  fun getScreenShots(cookie: String) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.screenshotList(cookie)) }catch (e:java.lang.Exception){
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
    /**
     * oper and screenshotId go to apiStores unchanged; nothing is checked here.
     */
    suspend  fun screenshotInteract(oper:Int, screenshotId: String) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.screenshotInteract(oper,screenshotId)) }catch (e:java.lang.Exception){
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
