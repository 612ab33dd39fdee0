/*
 * One recipe: icon link, id, name and the Material entries it requires.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class Dish(
    var dishIcon: String = "",//图标地址
    var dishId: Int = 0,//菜谱id
    var dishName: String = "",//菜谱名称
    var material: List<Material> = emptyList()//所需材料
)
