/*
 * Tag entry with id, display name and subType, compared by value.
 */
package com.lorrizo.buddy.old.logicLayer.bean

data class ComicSeriesTagBean(
    var id: Int,
    var name: String,
    var subType: Int
)
