/*
 * Data class for one DIY item: id, two JSON strings, name, type and version, all defaulted.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

data class DiyData(
    /* 唯一key */
    var diyId: String = "",
    var diyJson: String = "",
    /* name */
    var name: String = "",
    var renderJson: String = "",
    /* 类型*/
    var type: Int = 0,
    /* 版本号 */
    var version: Int = 0,
)
