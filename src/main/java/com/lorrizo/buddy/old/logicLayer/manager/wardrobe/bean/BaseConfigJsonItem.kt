/*
 * One config entry: a category, type and gender with its colour options and parts.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public data class BaseConfigJsonItem (
    var category: String = "",
    var colorData: List<ColorData> = listOf(),
    var genderType: String = "",
    var parts: List<Part> = listOf(),
    var type: String = ""
)
