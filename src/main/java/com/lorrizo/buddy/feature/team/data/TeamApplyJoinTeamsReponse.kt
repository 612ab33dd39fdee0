/*
 * Response holding one integer status, zero by default, for joining a team.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamApplyJoinTeamsReponse(var status: Int = 0)
