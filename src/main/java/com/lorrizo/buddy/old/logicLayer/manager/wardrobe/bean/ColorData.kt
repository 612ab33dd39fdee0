/*
 * A named colour holding a list of colour code strings.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

data class ColorData(
    var colorCode: List<String> = listOf(),
    var colorName: String = ""
)
