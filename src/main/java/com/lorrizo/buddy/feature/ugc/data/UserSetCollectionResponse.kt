/*
 * Mutable holder for a single category id string, empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UserSetCollectionResponse(
    var ugcCategoryId: String = ""
)
