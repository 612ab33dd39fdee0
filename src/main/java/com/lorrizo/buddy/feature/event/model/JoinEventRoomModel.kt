/*
 * Requests map info for entering an event by actId, extending BaseModel rather than UgcBaseModel
 * like the other event models here, so apiStores comes from that base.
 */
package com.lorrizo.buddy.feature.event.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.event.data.EventCodeGetMapInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过分享或者邀请好友进入活动 获取地图信息
 */
class JoinEventRoomModel : BaseModel() {

    suspend fun getEntryEvent(actId: String): CoroutinesResponse<EventCodeGetMapInfoBean> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpExceptionHandle.handleResponse(
                    apiStores.getEntryEvent(actId)
                )
            } catch (e: Exception) {
                // Errors are returned as data, not thrown, so callers must inspect the response
                // instead of wrapping the call in try.
                return@withContext CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(
                        exception = e
                    )
                )
            }
        }
    }
}
