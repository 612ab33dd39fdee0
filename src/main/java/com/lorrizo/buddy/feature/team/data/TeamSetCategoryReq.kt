/*
 * Request data for changing a team's categories, with every field defaulted so an empty instance
 * can be built and then filled in.
 */
package com.lorrizo.buddy.feature.team.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class TeamSetCategoryReq(
    var teamId: String = "",
    var oper: Int = 0,
    var sortList: List<String> ?= null,
    var ugcCategory: UgcCategory ?= null,
    var cookie: String = ""
){
    /**
     * Category payload carried in ugcCategory, listing its maps as UgcMapInfoData.
     */
    data class UgcCategory(
        var ugcCategoryId: String = "",
        var ugcCategoryName: String = "",
        var ugcCategoryDesc: String = "",
        var ugcCategoryUrl: String = "",
        var ugcMapInfo: List<UgcMapInfoData> ?= null,
        var hasMore: Int = 0,
        var mapCount: Int = 0
    )
}
