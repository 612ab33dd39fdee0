/*
 * Holds a category's id, name and description, each defaulting to empty.
 */
package com.lorrizo.buddy.feature.team.data

data class TeamSetCategoryResponse(
    var ugcCategoryId: String = "",
    var ugcCategoryName: String = "",
    var ugcCategoryDesc: String = "",
)
