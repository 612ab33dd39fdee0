package com.lorrizo.buddy.feature.personalbio

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

/**
 * Body of the set-intro request: the bio text and the friends mentioned in it. Also handed round
 * (event code 94) after a successful save.
 */
data class BioData(
    var intro: String = "",
    var atDatas: List<UgcCommentListResponse.AtData>? = null,
)
