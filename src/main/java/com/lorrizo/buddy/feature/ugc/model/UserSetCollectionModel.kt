/*
 * Builds a UserSetCollectionReq from the caller's operation code, sort list, category and cookie,
 * then sends it through apiStores.setUserCollection on Dispatchers.IO. It returns the handled
 * response or, on an exception from the call, a CoroutinesResponse holding only the handleError
 * message.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.data.UserSetCollectionReq
import com.lorrizo.buddy.feature.ugc.data.UserSetCollectionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSetCollectionModel: UgcBaseModel() {

    suspend fun userSetCollection(oper:Int,sortList:MutableList<String>, ugcCategory:TeamSetCategoryReq.UgcCategory, cookie:String)
        : CoroutinesResponse<UserSetCollectionResponse> {
        return withContext(Dispatchers.IO) {
            // The request is built outside the try, so an exception thrown while filling it is not
            // caught here and reaches the caller.
            val req = UserSetCollectionReq().apply {
                this.oper = oper
                this.sortList = sortList
                this.ugcCategory = ugcCategory
                this.cookie = cookie
            }
            try {
                HttpExceptionHandle.handleResponse(apiStores.setUserCollection(req))
            } catch (e: Exception) {
                CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
