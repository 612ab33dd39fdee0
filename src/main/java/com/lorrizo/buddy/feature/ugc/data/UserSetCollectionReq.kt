/*
 * Mutable request holder whose category type is nested in TeamSetCategoryReq; cookie defaults to
 * an empty string.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

data class UserSetCollectionReq(
    var oper : Int = 0,
    var sortList: List<String>? = null,
    var ugcCategory: TeamSetCategoryReq.UgcCategory? = null,
    var cookie: String = ""
)
