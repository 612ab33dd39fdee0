/*
 * Fetches the map info for a room code on the IO dispatcher. It turns either the HTTP response or
 * any thrown exception into a CoroutinesResponse, so callers always get a result object instead of
 * an exception.
 */
package com.lorrizo.buddy.feature.multiplayer.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.multiplayer.data.RoomCodeGetMapInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinGameRoomModel : BaseModel() {
    suspend fun getMapInfo(roomId: String):  CoroutinesResponse<RoomCodeGetMapInfoBean> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getMapInfo(roomId)
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                return@withContext CoroutinesResponse(0, HttpExceptionHandle.handleError(e))
            }
        }
    }


}
