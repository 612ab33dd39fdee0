/*
 * Holds id, version, signSource and zipName; both numbers are Doubles defaulting to 0.0.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class EmojiData(
    var id: Double = 0.0,
    var signSource: String = "",
    var version: Double = 0.0,
    var zipName: String = ""
)
