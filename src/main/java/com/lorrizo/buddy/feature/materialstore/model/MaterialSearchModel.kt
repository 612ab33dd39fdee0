/*
 * Wraps network calls for community map lists and map tags, plus a local cache of viewed community
 * maps, each run on the IO dispatcher. Network methods pass the apiStores result to
 * HttpExceptionHandle.handleResponse and turn any thrown exception into a CoroutinesResponse
 * carrying only the handled error message, so callers receive a response instead of an exception.
 * Cache methods go through CacheManager and swallow failures, returning an empty list or false.
 */
package com.lorrizo.buddy.feature.materialstore.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CacheManager
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaterialSearchModel : BaseModel() {
    // 获取社区地图列表
    suspend fun getUgcCommunityMaps(
        cookie: String,
        type: Int,
        gameId: Int,
        tagId: Int = 0,
        recommendType: Int,
        subType: Int = 0,
        keyword: String = ""
    ): CoroutinesResponse<UgcCommunityMapsBean> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Positional request slots that this method does not expose are sent as empty
                // strings or 0; only the named arguments and keyword vary.
                HttpExceptionHandle.handleResponse(
                    apiStores.communityMaps(
                        cookie, type, gameId, tagId,
                        recommendType, "", subType, "", "", "", 0, keyword
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
            }
        }

    // 获取历史缓存的社区查看地图列表
    suspend fun getUgcCommunityMapsCache(): MutableList<UgcMapInfoData> = withContext(Dispatchers.IO) {
        return@withContext try {
            CacheManager.readUgcRecommandCache().toMutableList()
        } catch (e: Exception) {
            // Any read failure yields an empty list, so callers cannot tell an error from an empty
            // cache.
            mutableListOf()
        }
    }

    // 缓存社区查看地图列表
    suspend fun createUgcCommunityMapsCache(ugcMapinfoDatas: MutableList<UgcMapInfoData>): Boolean
    = withContext(Dispatchers.IO) {
        var isSuccess = false
        try {
            CacheManager.createUgcRecommandCache(ugcMapinfoDatas)
            // Reached only if the write did not throw.
            isSuccess = true
        } catch (e: Exception) {
            // 缓存失败时返回 false
        }
        return@withContext isSuccess
    }




    // 获取tag列表
    suspend fun getUgcMapTagsList(type: Int, cookie:String, mapType: Int = 0)
    : CoroutinesResponse<UgcGetMapTagsResponse> = withContext(Dispatchers.IO){
        return@withContext try {
            HttpExceptionHandle.handleResponse(
                apiStores.getUgcMapTagsLists(type, cookie, mapType)
            )
        } catch (e: Exception) {
            CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
        }
    }
}
