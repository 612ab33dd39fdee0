/*
 * Has BgArea's fields, but data-class equality never matches across the two types.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class EmojiArea(
    var h: Double = 0.0,
    var w: Double = 0.0,
    var x: Double = 0.0,
    var y: Double = 0.0
)
