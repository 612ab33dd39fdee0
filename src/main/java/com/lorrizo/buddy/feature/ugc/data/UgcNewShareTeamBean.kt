/*
 * Holds four string fields describing a shared team, each empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcNewShareTeamBean(
    var teamPngUrl: String = "",
    var teamNick: String = "",
    var teamIntroduce: String = "",
    var skip: String = ""
)
