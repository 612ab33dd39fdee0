/*
 * One ingredient a Dish requires; materialNum is how many are needed.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class Material(
    var materialIcon: String = "",//图标链接
    var materialId: Int = 0,//原料id
    var materialName: String = "",//原料名称
    var materialNum: Int = 0//所需原料数量
)
