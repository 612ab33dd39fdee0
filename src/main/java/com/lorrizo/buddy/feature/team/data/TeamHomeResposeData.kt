/*
 * Team home response wrapping one TeamInfo, which stays null unless assigned.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamHomeResposeData(var teamInfo: TeamInfo? = null)
