/*
 * Plain data holder for one material's icon, id, name and count.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class RemainMaterial(
    var materialIcon: String = "",
    var materialId: Int = 0,
    var materialName: String = "",
    var materialNum: Int = 0
)
