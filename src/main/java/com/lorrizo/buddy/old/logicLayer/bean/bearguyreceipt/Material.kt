/*
 * Material entry with icon, id, name and count, all defaulting to empty or zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.bearguyreceipt

data class Material(
    var materialIcon: String = "",
    var materialId: Int = 0,
    var materialName: String = "",
    var materialNum: Int = 0
)
