/*
 * Maps two return kinds to the Int codes 0 and 1.
 */
package com.lorrizo.buddy.feature.team.data

enum class TeamReturntype(val type: Int) {
    teamPrice(0),
    managePrice(1)
}
