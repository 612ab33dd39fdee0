/*
 * Request data pairing a team id with an integer applyRule value.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamSetRulerReq(
    var teamId: String = "",
    var applyRule: Int = 0
)
