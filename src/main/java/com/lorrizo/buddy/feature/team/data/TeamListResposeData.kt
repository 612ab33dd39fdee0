/*
 * Plain mutable holder for a team list reply, with optional teams and coin costs.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamListResposeData(
    var title: String = "",
    var teamInfo: List<TeamInfo>? = null,
    var isEnd: Int = 0,
    var cookie: String = "",
    var costCoin: CostCoin? = null,
) {

    /**
     * Every cost defaults to 100000 when not set.
     */
    data class CostCoin(
        var createTeam: Long = 100000,
        var updateTeamHead: Long = 100000,
        var updateTeamName: Long = 100000,
        var setAdministrator: Long = 100000
    )
}
