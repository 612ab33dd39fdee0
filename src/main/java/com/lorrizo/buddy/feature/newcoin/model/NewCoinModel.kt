/*
 * Fetches the coin task list and submits a coin claim through apiStores, each on the IO
 * dispatcher. Both calls follow one pattern. The raw API result goes through
 * HttpExceptionHandle.handleResponse. Any Exception is caught, and handleError turns it into a
 * message held in rsmg, so the caller gets a response object instead of a thrown Exception.
 */
package com.lorrizo.buddy.feature.newcoin.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.newcoin.data.CoinTasks
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoin
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCoinModel: BaseModel() {

    suspend fun getCoinTasks(): CoroutinesResponse<CoinTasks> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.getCoinTasks())
        } catch (e: Exception) {
            val eValue = HttpExceptionHandle.handleError(e)
            // Only rsmg is set here; every other field takes the constructor's default.
            CoroutinesResponse(rsmg = eValue)
        }
    }

    suspend fun receiveCoin(coin:ReceiveCoin): CoroutinesResponse<ReceiveCoinResponse> = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(apiStores.receiveCoin(coin))
        } catch (e: Exception) {
            val eValue = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(rsmg = eValue)
        }
    }

}
