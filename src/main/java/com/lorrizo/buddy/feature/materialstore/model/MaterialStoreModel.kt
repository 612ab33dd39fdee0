/*
 * Suspend wrappers that run map-list and map-tag requests, and reads and writes of a
 * recommended-map cache, on the IO dispatcher. Exceptions are caught rather than propagated:
 * network failures become a response holding an error message, a failed cache read becomes an
 * empty list, and a failed cache write returns false.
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

class MaterialStoreModel : BaseModel() {
	suspend fun getUgcCommunityMaps(cookie: String, type: Int, gameId: Int, tagId: Int = 0, recommendType: Int, subType: Int = 0): CoroutinesResponse<UgcCommunityMapsBean> =
		withContext(Dispatchers.IO) {
			try {
				HttpExceptionHandle.handleResponse(apiStores.communityMaps(cookie, type, gameId, tagId, recommendType, "", subType))
			} catch (e: Exception) {
				// handleError turns the exception into the rsmg field, so callers detect failure
				// from the response instead of catching.
				CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
			}
		}

	suspend fun getUgcCommunityMapsCache() : List<UgcMapInfoData> =
		withContext(Dispatchers.IO) {
			try {
				 CacheManager.readUgcRecommandCache()
			} catch (e: Exception) {
				// An empty result can mean either an empty cache or a failed read.
				arrayListOf<UgcMapInfoData>()
			}
		}

	suspend fun createUgcCommunityMapsCache(ugcMapinfoDatas: List<UgcMapInfoData>) : Boolean =
		withContext(Dispatchers.IO) {
			try {
				CacheManager.createUgcRecommandCache(ugcMapinfoDatas)
				// True only means the write call returned without throwing.
				true
			} catch (e: Exception) {
				false
			}
		}

	suspend fun getUgcMapTagsList(type: Int, cookie: String, mapType: Int = 0): CoroutinesResponse<UgcGetMapTagsResponse> =
		withContext(Dispatchers.IO) {
			try {
				HttpExceptionHandle.handleResponse(apiStores.getUgcMapTagsLists(type, cookie, mapType))
			} catch (e: Exception) {
				CoroutinesResponse(rsmg = HttpExceptionHandle.handleError(e))
			}
		}
}
