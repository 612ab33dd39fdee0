/*
 * Runs the user search request on the IO dispatcher via the inherited apiStores. It returns the
 * result of handleResponse or, if anything throws, a CoroutinesResponse carrying only the message
 * from handleError.
 */
package com.lorrizo.buddy.feature.globalsearch.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalSearchUserModel: UgcBaseModel() {

    /**
     * 全局搜索人
     */

    suspend fun getGlobalSearchUserList(searchWord:String,cookie:String): CoroutinesResponse<GlobalSearchUserResponse> = withContext(Dispatchers.IO){
        try {
            // Unlike the map search, this call takes no type argument, only the word and cookie.
            HttpExceptionHandle.handleResponse(apiStores.getGlobalSearchUserLists(searchWord, cookie))
        } catch (e: java.lang.Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
