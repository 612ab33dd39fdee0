/*
 * Holds an area's height, width and x/y position, each defaulting to zero.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

data class NpcArea(
    var h: Double = 0.0,
    var w: Double = 0.0,
    var x: Double = 0.0,
    var y: Double = 0.0
)
