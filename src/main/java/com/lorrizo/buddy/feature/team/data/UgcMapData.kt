/*
 * Pairs a team's id, icon and name with a category's name, description and URL; every field
 * defaults to empty.
 */
package com.lorrizo.buddy.feature.team.data

data class UgcMapData (
    var teamId: String = "",
    var teamIcon: String = "",
    var teamName: String = "",
    var ugcCategoryName: String = "",
    var ugcCategoryDesc: String = "",
    var ugcCategoryUrl: String = "",
)
