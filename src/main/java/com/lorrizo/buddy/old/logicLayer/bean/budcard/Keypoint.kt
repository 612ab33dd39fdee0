/*
 * Integer x and y coordinates of one point, both defaulting to 0.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

data class Keypoint(
    var x: Int = 0,
    var y: Int = 0
)
