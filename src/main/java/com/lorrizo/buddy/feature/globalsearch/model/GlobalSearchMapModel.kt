/*
 * Runs the map search and recommended search requests on the IO dispatcher through the inherited
 * apiStores. Each response passes through HttpExceptionHandle.handleResponse. Any thrown exception
 * becomes a CoroutinesResponse whose rsmg comes from handleError, so callers always get a response
 * object back.
 */
package com.lorrizo.buddy.feature.globalsearch.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.globalsearch.data.GlobalSearchMapResponse
import com.lorrizo.buddy.feature.globalsearch.data.RecommandSearchResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalSearchMapModel: UgcBaseModel() {

     /**
     * 全局搜索模式
     */

    suspend fun getGlobalSearchMapList(searchWord:String,type :Int,cookie:String): CoroutinesResponse<GlobalSearchMapResponse> = withContext(Dispatchers.IO){
        // Exceptions thrown by the request or by handleResponse both land in the catch below.
        try {
            HttpExceptionHandle.handleResponse(apiStores.getGlobalSearchMapLists(searchWord,type, cookie))
        } catch (e: java.lang.Exception) {
            CoroutinesResponse(rsmg= HttpExceptionHandle.handleError(e))
        }
    }

     /**推荐搜索*/
     suspend fun recommandSearch(type:Int): CoroutinesResponse<RecommandSearchResponse> = withContext(Dispatchers.IO){
         try {
             HttpExceptionHandle.handleResponse(apiStores.recommendSearch(type))
         } catch (e: java.lang.Exception) {
             CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
         }

     }

}
