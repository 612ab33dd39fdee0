/*
 * Mutable rule name with a selection flag, defaulting to empty and unselected.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamSettingData(
    var ruleName: String = "",
    var isSelected: Boolean = false
)
