/*
 * Holds a balance, an added coin amount and a type code, all starting at 0.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamReturnResponse(
    var balance: Long = 0,
    var addCoin: Long = 0,
    var type: Int = 0
)
