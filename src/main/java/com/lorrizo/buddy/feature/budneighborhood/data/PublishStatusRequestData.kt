/*
 * Carries a status publish request: an integer operation code, moment id, message text, and
 * optional lists of mentions, map ids and screenshot ids.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.AtData

data class PublishStatusRequestData(
    var oper: Int = 0,
    var momentId: String = "",
    var message: String = "",
    var atDatas: MutableList<AtData>? = null,
    var ugcDiyMapId: MutableList<String>? = null,
    var screenshotId: MutableList<String>? = null,
)
