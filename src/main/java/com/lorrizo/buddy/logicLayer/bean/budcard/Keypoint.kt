/*
 * Holds one integer x, y point, defaulting to the origin.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

data class Keypoint(
    var x: Int = 0,
    var y: Int = 0
)
