package com.lorrizo.buddy.old.logicLayer.bean.bearguyreceipt

/**
 * @Description: "剩余材料"
 */
data class RemainMaterial(
    // 材料Icon
    var materialIcon: String = "",
    // 材料Id
    var materialId: Int = 0,
    // 材料名字
    var materialName: String = "",
    // 拥有的总数
    var materialNum: Int = 0,
)
