/*
 * Fetches a game's map data over HTTP on the IO dispatcher and wraps the result in a
 * CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetGameMapModel: BaseModel() {
    suspend fun getGameMap(gameId: Int, type: Int,cookie: String,toUid:String,pageSize:Int=0):CoroutinesResponse<UgcGameMap>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getGameMapSuspend(gameId, type,cookie,toUid,pageSize)
                )
            } catch (e: Exception) {
                // Any exception becomes a response whose rsmg holds the handled error, so callers
                // get a value instead of a throw.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
