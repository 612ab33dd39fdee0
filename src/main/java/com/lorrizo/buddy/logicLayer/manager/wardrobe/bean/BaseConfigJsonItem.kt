/*
 * One config entry: category, gender and type strings, plus its colors and parts.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

data class BaseConfigJsonItem(
        var category: String = "",
        var colorData: List<ColorData> = listOf(),
        var genderType: String = "",
        var parts: List<Part> = listOf(),
        var type: String = ""
)
