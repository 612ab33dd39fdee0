/*
 * Groups a dish's icon, Double id, name and Material list, all empty-defaulted.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class Dish(
    var dishIcon: String = "",
    var dishId: Double = 0.0,
    var dishName: String = "",
    var material: List<Material> = listOf()
)
