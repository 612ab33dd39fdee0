/*
 * Holds an optional list of MaterialData entries, each with an id, ownership flag, count, two icon
 * URLs and a name.
 */
package com.lorrizo.buddy.old.logicLayer.bean.material

class MaterialBean {

    /**
     * Null until assigned, so callers must null-check it.
     */
    var materialList: List<MaterialData>? = null

    class MaterialData {
        //素材id
        var materialId: Int = 0

        //是否已拥有
        var isBelong: Int = 0

        //素材数量
        var materialCount: Int = 0

        //素材小图标链接
        var materialSmallUrl: String = ""

        //材料大图标连接
        var materialBigUrl: String = ""

        //材料名字
        var materialName: String = ""

    }
}
