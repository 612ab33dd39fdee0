/*
 * Defines team roles, each mapped to a fixed integer in type.
 */
package com.lorrizo.buddy.feature.team.data

enum class TeamRoleEnum(val type: Int) {
    Normal(0),
    Owner(1),
    Manager(2)
}
