/*
 * Loads home page data: the avatar URL and uid from the local database, and the friend and
 * activity counts from the server. Each call switches to Dispatchers.IO, so callers may suspend on
 * it from the main thread.
 */
package com.lorrizo.buddy.feature.homepage

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePagePlayParentModel : BaseModel() {
    /**
     * @intro 从本地查询头像url
     */
    suspend fun getHeadUrlFromDataBase(): String = withContext(Dispatchers.IO) {
        val peopleImage = DatabaseManager.getPeopleImage()
        // Returns an empty string when no stored image record exists.
        if (peopleImage != null) peopleImage.headUrl else ""
    }

    /**
     * @intro 从本地查询uid
     */
    suspend fun getUid() = withContext(Dispatchers.IO) {
        DatabaseManager.getUidFromDatabase()
    }

    /**
     * @intro 首页动态和好友数量获取函数
     */
    suspend fun getNum(uid: String): CoroutinesResponse<GetNum> =
        withContext(Dispatchers.IO) {
            try {
                val getNumResponse = apiStores.getNewNum(uid)
                HttpExceptionHandle.handleResponse<GetNum>(getNumResponse)
            } catch (e: Exception) {
                // Any exception from the request becomes a response that carries only the handled
                // error message, so getNum returns instead of throwing.
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }

}
