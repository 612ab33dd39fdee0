/*
 * Holds one page of categories, a cookie string and two integer paging values.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

data class GetUserCollectionListResponse(
        var ugcCategories: List<TeamSetCategoryReq.UgcCategory>? = null,
        var cookie: String = "",
        var isEnd: Int = 0,
        var hasMore: Int = 0)
