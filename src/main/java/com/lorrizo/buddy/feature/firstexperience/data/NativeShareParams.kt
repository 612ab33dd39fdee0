/*
 * Holds an image file path and an integer format code, defaulting to empty and zero.
 */
package com.lorrizo.buddy.feature.firstexperience.data

data class NativeShareParams(
    var imagePath: String = "", // 图片地址
    var format: Int = 0
)
