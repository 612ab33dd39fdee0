package com.lorrizo.buddy.logicLayer.bean.live

/**
 *@param id emoji id
 *@param signSource emoji 资源
 *@param version 版本号
 *@param zipName zip包名
 */
data class Emoji(
    var id: Int = 0,
    var signSource: String = "",
    var version: Int = 0,
    var zipName: String = "",
)
