/*
 * Wraps a set of moment, friend, follow and text-check network calls as suspend functions that all
 * follow one pattern. Each moves to Dispatchers.IO, calls the matching apiStores endpoint, and
 * passes the result through HttpExceptionHandle.handleResponse. Any Exception thrown along the way
 * is caught and turned into a CoroutinesResponse whose rsmg holds what
 * HttpExceptionHandle.handleError returns, so callers get a response object back instead of a
 * thrown exception. The methods keep no state of their own and can be called in any order.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.budneighborhood.data.MomentAtList
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfo
import com.lorrizo.buddy.feature.budneighborhood.data.MomentList
import com.lorrizo.buddy.feature.textcheck.data.TextCheck
import com.lorrizo.buddy.old.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The apiStores object that every method below calls is not declared in this class.
 */
class ReceiveStatusModel: BaseModel() {

    suspend fun momentInfo(toUid: String,pattern:Int,momentId: String): CoroutinesResponse<MomentInfo> {
        // withContext runs the API call and its error handling on the IO dispatcher, and the value
        // of the try/catch becomes the function's return value.
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.momentInfo(toUid,pattern,momentId))
            } catch (e: Exception) {
                // On failure only rsmg is set; every other CoroutinesResponse field keeps whatever
                // default the constructor gives it.
                CoroutinesResponse<MomentInfo>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * This follows the same pattern as momentInfo, passing its four arguments to
     * apiStores.momentAtList unchanged and in the same order.
     */
    suspend fun momentAtList(toUid: String,cookie: String,momentId: String,type:Int): CoroutinesResponse<MomentAtList> {
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.momentAtList(toUid,cookie,momentId,type))
            } catch (e: Exception) {
                CoroutinesResponse<MomentAtList>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * With an Any type argument, this method and the ones after it give callers only the response
     * wrapper, with no typed payload.
     */
    suspend fun sendConnect(crateCobuddy: CrateCobuddy): CoroutinesResponse<Any> {
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.sendConnect(crateCobuddy))
            } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun addFriend(uid: String,toUid: String,eachOther: Int): CoroutinesResponse<Any> {
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.addFriend(uid,toUid,eachOther))
            } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun follow(toUid: String): CoroutinesResponse<Any> {
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.follow(toUid))
            } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The method name differs from the endpoint it calls, which is apiStores.setMomentStatus.
     */
    suspend fun setMomentsStatus(personalStatus: PersonalStatus): CoroutinesResponse<Any>   {
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setMomentStatus(personalStatus))
            } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun textCheck (check: TextCheck):CoroutinesResponse<Any>{
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.textCheck(check))
            } catch (e: Exception) {
                CoroutinesResponse<Any>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * This passes pattern and cookie to apiStores.getMomentList in that order, and failures come
     * back in rsmg like the other methods.
     */
    suspend fun momentList (pattern:Int,cookie: String):CoroutinesResponse<MomentList>{
        return  withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getMomentList(pattern,cookie))
            } catch (e: Exception) {
                CoroutinesResponse<MomentList>(rsmg = HttpExceptionHandle.handleError(e))
            }
        }
    }

}
