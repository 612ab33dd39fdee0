/*
 * Loads community maps on the IO dispatcher through the apiStores inherited from BaseModel. It
 * forwards the caller's filters and wraps the converted reply, or any caught exception, in a
 * CoroutinesResponse.
 */
package com.lorrizo.buddy.feature.topic.model

import com.lorrizo.buddy.base.BaseModel
import com.lorrizo.buddy.base.CoroutinesResponse
import com.lorrizo.buddy.base.http.HttpExceptionHandle
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicDetailModel : BaseModel() {
	/**
	 * tagId and subType default to 0. All arguments are passed to communityMaps by position, so
	 * their order must match its parameter list.
	 */
	suspend fun getUgcCommunityMaps(
		cookie: String,
		type: Int,
		gameId: Int,
		tagId: Int = 0,
		recommendType: Int,
		hashTagId: String,
		subType: Int = 0,
	): CoroutinesResponse<UgcCommunityMapsBean>? {
		return withContext(Dispatchers.IO) {
			try {
				// The remaining communityMaps parameters keep their defaults
				val response =
					apiStores.communityMaps(
						cookie,
						type,
						gameId,
						tagId,
						recommendType,
						hashTagId,
						subType
					)
				HttpExceptionHandle.handleResponse(response)
			} catch (e: Exception) {
				// A caught exception yields code 0, the value from handleError and null data.
				CoroutinesResponse(0, HttpExceptionHandle.handleError(e), null)
			}
		}
	}
}
