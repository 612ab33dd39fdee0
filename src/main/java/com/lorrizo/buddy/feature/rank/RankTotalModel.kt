/*
 * Fetches one ranking page on the IO dispatcher for a type code and cursor. Exceptions are caught
 * and become a response that carries only the handled error message in rsmg.
 */
package com.lorrizo.buddy.feature.rank

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankTotalModel: BaseModel() {

    suspend fun getRanking(type: Int, cookie: String): CoroutinesResponse<UGCRankBean> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getUgcRanking(type, cookie))
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse<UGCRankBean>(rsmg = msg)
        }
    }
}
