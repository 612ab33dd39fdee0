/*
 * Mutable holder of a target uid, team id, notice id, role and type code.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamManageMember(
    var toUid: String = "",
    var type: Int = 0,
    var teamRole: Int = 0,
    var teamId: String = "",
    var noticeId: String = ""
)
