/*
 * Builds a CollectionSetMapReq from the caller's arguments and sends it through the inherited
 * apiStores on the IO dispatcher, returning a CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.CollectionSetMapReq
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionSetMapModel :UgcBaseModel(){

    suspend fun collectionSetMap(oper:Int,sortList:List<String>?,ugcCategoryId:String?, cookie: String?, aliRec: UgcMapInfoData.AliRecData? = null, callSource: Int = 0):
            CoroutinesResponse<Any> = withContext(Dispatchers.IO){
        val request = CollectionSetMapReq().apply {
            this.oper = oper
            this.sortList = sortList
            // Null id and cookie become empty strings, while aliRec is passed on as given, even if
            // null.
            this.ugcCategoryId = ugcCategoryId ?: ""
            this.cookie = cookie ?: ""
            this.aliRec = aliRec
            this.callSource = callSource
        }
        return@withContext try {
            // Any Exception from the call or from handleResponse falls to the catch, which returns
            // a response built from 0 and handleError, so the caller does not receive that
            // exception.
            HttpExceptionHandle.handleResponse(apiStores.setCollectionMap(request))
        }catch (e:Exception){
            CoroutinesResponse(0,HttpExceptionHandle.handleError(e))
        }
    }

}
