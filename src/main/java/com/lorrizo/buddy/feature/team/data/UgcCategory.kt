/*
 * Mutable category record of id, name, description and URL strings, all defaulting to empty.
 */
package com.lorrizo.buddy.feature.team.data

data class UgcCategory (
    var ugcCategoryId: String = "",
    var ugcCategoryName: String = "",
    var ugcCategoryDesc: String = "",
    var ugcCategoryUrl: String = ""
)
