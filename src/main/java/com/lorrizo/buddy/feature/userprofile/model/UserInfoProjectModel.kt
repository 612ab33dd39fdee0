/*
 * Fetches the game-map list for the project tab on the IO dispatcher. It uses the same request and
 * error handling as UserInfoMaterialModel, so both return the same response type.
 */
package com.lorrizo.buddy.feature.userprofile.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoProjectModel : BaseModel() {

    suspend fun getGameMap(
        gameId: Int,
        type: Int,
        cookie: String?,
        toUid: String?,
        pageSize: Int = 0,
    ) = withContext(Dispatchers.IO) {
        return@withContext try{
            HttpExceptionHandle.handleResponse(apiStores.getGameMapSuspend(gameId, type, cookie ?: "", toUid ?: "", pageSize))
        }catch (e:Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }

    }

}
