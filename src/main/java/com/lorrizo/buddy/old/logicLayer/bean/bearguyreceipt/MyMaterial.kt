/*
 * Same fields as Material but a separate type, so a MyMaterial never equals a Material.
 */
package com.lorrizo.buddy.old.logicLayer.bean.bearguyreceipt

data class MyMaterial(
    var materialIcon: String = "",
    var materialId: Int = 0,
    var materialName: String = "",
    var materialNum: Int = 0
)
