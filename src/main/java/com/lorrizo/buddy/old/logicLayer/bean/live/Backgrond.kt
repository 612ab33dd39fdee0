/*
 * Data class holding a background's numeric id and its image strings, each empty by default.
 */
package com.lorrizo.buddy.old.logicLayer.bean.live

data class Backgrond(
    var bgId: Int = 0,
    var bgImage: String = "",
    var bigBgImage: String = "",
    var bgImageBefore: String = "",
    var bgImageAfter: String = "",
    var bgShadow: String = ""
)
