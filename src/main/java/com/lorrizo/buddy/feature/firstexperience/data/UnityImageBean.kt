/*
 * Pairs an image URL with an integer action code, defaulting to empty and zero.
 */
package com.lorrizo.buddy.feature.firstexperience.data

data class UnityImageBean(
    var imageUrl: String = "", // 图片地址
    var action: Int = 0
)
