/*
 * Wraps the UGC map endpoints of apiStores, and a local cache of recommended maps, in suspend
 * calls that each run on Dispatchers.IO. Every network call passes the api result through
 * HttpExceptionHandle.handleResponse. Any exception thrown there is caught and turned into a
 * CoroutinesResponse that carries only the rsmg from handleError, so callers get a response object
 * instead of an exception. The cache pair reads and writes a List<UgcMapInfoData> through
 * CacheManager: a failed read yields an empty list and a failed write yields false.
 */
package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.CacheManager
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.topic.data.RecommandationResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcRecommandMapModelUgc : UgcBaseModel(){
    //获取UGC社区地图主页列表
    suspend fun getUgcCommunityMaps(
        cookie: String,
        type: Int,
        gameId: Int,
        tagId: Int = 0,
        recommendType: Int,
        subType: Int = 0,
        teamId: String  = "",
        ugcCategoryId: String = "",
        toUid: String = "",
        mode: Int = 0
    ): CoroutinesResponse<UgcCommunityMapsBean> {
        return withContext(Dispatchers.IO) {
            try {
                // The empty string after recommendType is a fixed argument to communityMaps. The
                // defaults let callers omit tagId, subType, teamId, ugcCategoryId, toUid and mode.
                HttpExceptionHandle.handleResponse(
                        apiStores.communityMaps(cookie, type, gameId, tagId, recommendType,"",
                                subType, teamId, ugcCategoryId, toUid, mode)
                )
            } catch (e: Exception) {
                // Only rsmg is set, so every other field keeps its CoroutinesResponse default.
                CoroutinesResponse(
                        rsmg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

    suspend fun getUgcCommunityMapsCache(): List<UgcMapInfoData> {
        return withContext(Dispatchers.IO){
            try{
                CacheManager.readUgcRecommandCache()
            }catch (e:Exception){
                // A failed read returns an empty list, so a caller cannot tell a read error from
                // an empty cache.
                mutableListOf<UgcMapInfoData>()
            }
        }
    }

    suspend fun createUgcCommunityMapsCache(ugcMapinfoDatas: List<UgcMapInfoData>?): Boolean{
        return withContext(Dispatchers.IO){
            try{
                // A null list is stored as an empty list rather than being skipped.
                CacheManager.createUgcRecommandCache(ugcMapinfoDatas ?: emptyList())
                true
            } catch (e: Exception) {
                // Any exception becomes false, leaving the caller to decide whether a failed cache
                // write matters.
                false
            }
        }
    }

    suspend fun getUgcMapTagsList(type: Int, cookie: String, mapType: Int = 0): CoroutinesResponse<UgcGetMapTagsResponse>{
        return withContext(Dispatchers.IO){
            try{
                HttpExceptionHandle.handleResponse(apiStores.getUgcMapTagsLists(type, cookie,mapType))
            } catch (e: Exception) {
                CoroutinesResponse(
                        rsmg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

    /**
     * This call takes no cookie or filters and sends the request with no arguments.
     */
    suspend fun getRecommandations(): CoroutinesResponse<RecommandationResponseData>{
        return withContext(Dispatchers.IO){
            try{
                HttpExceptionHandle.handleResponse(apiStores.recommendations())
            } catch (e: Exception) {
                CoroutinesResponse(
                    rsmg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

    suspend fun voteMap(ugcVoteOrStepMap: UgcVoteOrStepMap):CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO){
            try{
                HttpExceptionHandle.handleResponse(apiStores.voteMap(ugcVoteOrStepMap))
            } catch (e: Exception) {
                CoroutinesResponse(
                        rsmg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

}
