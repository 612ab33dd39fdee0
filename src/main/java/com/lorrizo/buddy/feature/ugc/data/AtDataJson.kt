/*
 * Wraps an optional list of UgcCommentListResponse.AtData, which is null unless set.
 */
package com.lorrizo.buddy.feature.ugc.data

data class AtDataJson(
    var atDatas: List<UgcCommentListResponse.AtData>? = null,
)
