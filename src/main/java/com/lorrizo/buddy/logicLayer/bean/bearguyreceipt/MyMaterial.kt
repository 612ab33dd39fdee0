/*
 * One ingredient in my own stock; materialNum counts how many are held.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class MyMaterial(
    var materialIcon: String = "",//图标链接
    var materialId: Int = 0,//原料id
    var materialName: String = "",//原料名称
    var materialNum: Int = 0//拥有原料数量
)
