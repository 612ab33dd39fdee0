/*
 * Mutable data holder for an announcement's text, optional mention data, update time and poster
 * details, all stored as strings.
 */
package com.lorrizo.buddy.feature.teamannou

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

/**
 * Every parameter has a default, either an empty string or null for atDatas, so it can be built
 * with no arguments.
 */
data class TeamAnnoun(
    var announcement: String = "",
    var atDatas: List<UgcCommentListResponse.AtData>? = null,
    var updateTime: String = "",
    var uid: String = "",
    var nickname:String = "",
    var headUrl:String = "",
)
