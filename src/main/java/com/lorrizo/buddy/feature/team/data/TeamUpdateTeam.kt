/*
 * Holds a nullable TeamInfo plus isDelete and updateType integers, both defaulting to zero.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamUpdateTeam (
    var teamInfo:TeamInfo? = null,
    var isDelete:Int = 0,
    var updateType:Int = 0
)
