/*
 * Request data carrying a team id, category id, operation code and ordering list.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamSetMapReq(
    var teamId: String = "",
    var ugcCategoryId: String = "",
    var oper: Int = 0,
    var sortList: List<String> ?= null,
    var cookie: String = ""
)
