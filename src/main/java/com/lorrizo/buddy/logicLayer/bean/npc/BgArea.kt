/*
 * Holds a rectangle as h, w, x and y doubles, each defaulting to 0.0.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class BgArea(
    var h: Double = 0.0,
    var w: Double = 0.0,
    var x: Double = 0.0,
    var y: Double = 0.0
)
