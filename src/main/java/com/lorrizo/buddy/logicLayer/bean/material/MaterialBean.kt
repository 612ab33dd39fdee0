package com.lorrizo.buddy.logicLayer.bean.material

/**
 * @Description: material数据格式
 */
class MaterialBean {
    /** 套的list */
    var materialList: List<MaterialData>? = null

    /** 一套各种表情的动画 */
    class MaterialData {
        var materialName: String = "" // 套名
        var materialSmallUrl: String = "" // 压缩图 url
        var materialBigUrl: String = "" // 大图 url
        var materialCount: Int = 0 // 总共有多少表情
        var materialId: Int = 0 // 该套 material 的id
        /**
         * Stored as an Int flag rather than a Boolean; 0 until a value is assigned.
         */
        var isBelong: Int = 0 // 是否已经拥有该套 material
    }
}
