/*
 * Mutable rectangle with angle, position and size, all defaulting to zero.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class RectX(
    var angle: Double = 0.0,
    var height: Double = 0.0,
    var left: Double = 0.0,
    var top: Double = 0.0,
    var width: Double = 0.0
)
