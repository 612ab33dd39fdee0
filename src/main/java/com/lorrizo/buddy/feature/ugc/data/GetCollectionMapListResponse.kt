/*
 * A response holding category and map lists, a cookie, an isEnd int, and headUrl, nick and uid
 * strings. Every field has an empty, zero or null default.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

data class GetCollectionMapListResponse(
    var ugcCategories: List<TeamSetCategoryReq.UgcCategory>? = null,
    var ugcMapInfo: List<UgcMapInfoData>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    var ugcCategory: TeamSetCategoryReq.UgcCategory? = null,
    var headUrl: String = "",
    var nick: String = "",
    var uid: String = ""
    )
