/*
 * Has Material's exact fields, yet equals never treats the two as equal.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class MaterialX(
    var materialIcon: String = "",
    var materialId: Double = 0.0,
    var materialName: String = "",
    var materialNum: Double = 0.0
)
