/*
 * Maps each kind of team update to the integer code stored in TeamUpdateTeam.updateType.
 */
package com.lorrizo.buddy.feature.teamannou

enum class UpdateType(val type: Int) {
    UpdateTeamAnnouncement(100015)
}
