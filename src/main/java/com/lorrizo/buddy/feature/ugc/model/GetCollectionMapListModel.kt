/*
 * Fetches the collection map list on the IO dispatcher and returns a CoroutinesResponse, never
 * passing an Exception on to the caller.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.GetCollectionMapListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCollectionMapListModel :UgcBaseModel(){
    suspend fun getCollecionMapList(type:Int,ugcCategoryId:String?,cookie:String?,toUid: String?): CoroutinesResponse<GetCollectionMapListResponse> = withContext(Dispatchers.IO){
        return@withContext try {
            // Each null string argument is sent as an empty string, so the API call always
            // receives non-null values.
            HttpExceptionHandle.handleResponse(apiStores.getCollectionMapLists(type ,ugcCategoryId ?: "",cookie ?: "",toUid ?: ""))
        }catch (e: Exception){
            CoroutinesResponse(0,HttpExceptionHandle.handleError(e))
        }
    }

}
