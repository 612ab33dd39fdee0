/*
 * Pairs a team id with an Int type code, defaulting to empty and 0.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamReturn(
    var teamId: String = "",
    var type: Int = 0
)
