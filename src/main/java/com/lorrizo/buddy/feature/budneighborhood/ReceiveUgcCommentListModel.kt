/*
 * Fetches a comment list on the IO dispatcher through the apiStores inherited from UgcBaseModel
 * and returns the handled response, or, if any exception is thrown, a CoroutinesResponse holding
 * only the handled error message.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.model.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiveUgcCommentListModel : UgcBaseModel() {

    /**
     * 获取评论列表
     */
    suspend fun getCommentList(type: Int,momentId: String,cookie: String,commentId:String = ""): CoroutinesResponse<UgcCommentListResponse> = withContext(Dispatchers.IO){
        try {
            HttpExceptionHandle.handleResponse(apiStores.getReceiveCommentLists(type, cookie, momentId, commentId))
        } catch (e: Exception) {
            // Failures come back as a response value instead of being thrown, so callers check the
            // result rather than catching.
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
