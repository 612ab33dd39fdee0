/*
 * Loads comments for a map on the IO dispatcher, forwarding all five arguments by name to the
 * comment-list endpoint. Returns the handled response, or one carrying the handleError message
 * when the call throws.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcCommentListModel : UgcBaseModel() {
    /**
     * commentId and topCommentId default to empty strings, which are passed through unchanged
     * rather than left out.
     */
    suspend fun getCommentList(
        type: Int,
        mapId: String,
        cookie: String,
        commentId: String = "",
        topCommentId: String = ""
    ): CoroutinesResponse<UgcCommentListResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getCommentLists(
                        type = type,
                        cookie = cookie,
                        mapId = mapId,
                        commentId = commentId,
                        topCommentId = topCommentId,
                    )
                )
            } catch (exception: Exception) {
                CoroutinesResponse<UgcCommentListResponse>(rsmg = HttpExceptionHandle.handleError(exception))
            }
        }
    }
}
