/*
 * Looks up music information from a share link on the IO dispatcher. It builds a request object
 * and returns a CoroutinesResponse, turning exceptions into an error response instead of letting
 * them propagate.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoReq
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetMusciInfoModel : UgcBaseModel(){
    suspend fun getMusciInfo(musicShareLink: String?): CoroutinesResponse<UgcGetMusicInfoResponse> {
        return withContext(Dispatchers.IO) {
            val ugcGetMusicInfoReq = UgcGetMusicInfoReq()
            // A null link is sent as an empty string, so the request field is never null.
            ugcGetMusicInfoReq.musicShareLink = musicShareLink ?: ""
            try {
                val ugcGetMusicInfoResponse = apiStores.getMusicInfo(ugcGetMusicInfoReq)
                HttpExceptionHandle.handleResponse(ugcGetMusicInfoResponse)
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
