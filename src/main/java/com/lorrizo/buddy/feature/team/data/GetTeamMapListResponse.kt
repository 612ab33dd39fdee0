/*
 * Paged team map list result holding nullable categories, map entries and map data, plus a cookie
 * string and an isEnd flag.
 */
package com.lorrizo.buddy.feature.team.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class GetTeamMapListResponse(
    var ugcCategories: MutableList<TeamSetCategoryReq.UgcCategory>? = null,
    var ugcMapInfo:MutableList<UgcMapInfoData> ?=null,
    var ugcMapData:UgcMapData? = null,
    var cookie:String = "",
    var isEnd:Int = 0,
)
