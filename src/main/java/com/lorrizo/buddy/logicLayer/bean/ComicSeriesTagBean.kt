/*
 * Describes one tag with an integer id, a name and a subType.
 */
package com.lorrizo.buddy.logicLayer.bean

data class ComicSeriesTagBean(
        var id: Int,
        var name: String,
        var subType: Int
)
