/*
 * Carries text content with optional mention and hashtag lists, defaulting to empty text and null
 * lists.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

data class UgcDescReturnData(
    var content : String = "",
    var atList: List<UgcCommentListResponse.AtData>? = null,
    var hashtags: List<HashTagListResponseData.Hashtag>? = null
)
