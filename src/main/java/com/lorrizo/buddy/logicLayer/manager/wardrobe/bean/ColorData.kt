/*
 * A named color with its list of color code strings.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

data class ColorData(
        var colorCode: List<String> = listOf(),
        var colorName: String = ""
)
