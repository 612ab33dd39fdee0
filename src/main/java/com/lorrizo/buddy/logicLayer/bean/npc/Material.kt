/*
 * Holds one entry of a Dish's material list; materialNum is a Double.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class Material(
    var materialIcon: String = "",
    var materialId: Double = 0.0,
    var materialName: String = "",
    var materialNum: Double = 0.0
)
