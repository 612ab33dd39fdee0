/*
 * Dish with icon, id, name and material list; every field has a default.
 */
package com.lorrizo.buddy.old.logicLayer.bean.bearguyreceipt

data class Dish(
    var dishIcon: String = "",
    var dishId: Int = 0,
    var dishName: String = "",
    var material: List<Material> = emptyList()
)
