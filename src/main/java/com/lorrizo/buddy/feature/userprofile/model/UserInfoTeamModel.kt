/*
 * Fetches a user's team list through apiStores on the IO dispatcher, and sends a null cookie or
 * toUid as an empty string.
 */
package com.lorrizo.buddy.feature.userprofile.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoTeamModel : BaseModel() {
    suspend fun getTeamLists(
        cookie: String?,
        toUid: String?,
    ) = withContext(Dispatchers.IO) {
        return@withContext try{
            HttpExceptionHandle.handleResponse(apiStores.getTeamLists(cookie ?: "", toUid ?: ""))
        }catch (e:Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }

    }
}
