/*
 * Rectangle given by left, top, width and height plus an angle, all Double.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

data class RectX(
    var angle: Double = 0.0,
    var height: Double = 0.0,
    var left: Double = 0.0,
    var top: Double = 0.0,
    var width: Double = 0.0
)
