package com.lorrizo.buddy.logicLayer.bean.diy

/**
 * As a data class, equality and copy cover all six fields, including both JSON strings and the
 * version.
 */
data class DiyData(
    var diyId: String = "",
    var diyJson: String = "",
    var name: String = "",
    var renderJson: String = "",
    var type: Int = 0,
    var version: Int = 0,
)
