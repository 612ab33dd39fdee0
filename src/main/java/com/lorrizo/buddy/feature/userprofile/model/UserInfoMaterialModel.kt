/*
 * Loads the game-map list for the material tab from apiStores on the IO dispatcher, and returns
 * either the handled response or a CoroutinesResponse that carries only an error.
 */
package com.lorrizo.buddy.feature.userprofile.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoMaterialModel: BaseModel() {

    suspend fun getGameMap(
        gameId: Int,
        type: Int,
        cookie: String?,
        toUid: String?,
        pageSize: Int = 0,
    ) = withContext(Dispatchers.IO) {
        return@withContext try{
            // A null cookie or toUid is sent as an empty string, and pageSize defaults to 0.
            HttpExceptionHandle.handleResponse(apiStores.getGameMapSuspend(gameId, type, cookie ?: "", toUid ?: "", pageSize))
        }catch (e: Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }


    }

}
