/*
 * Mutable holder of a team member list reply; the member list may be null.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamMemberListResposeData(
    var teamMember: List<TeamMember>? = null,
    var isEnd: Int = 0,
    var cookie: String = "",
) {
    /**
     * Every field defaults to an empty string or zero.
     */
    data class TeamMember(
        var uid: String = "",
        var headUrl: String = "",
        var nick: String = "",
        var teamRole: Int = 0,
        var showId: String = ""
    )

}
