/*
 * Carries a full image path plus an integer format code, defaulting to empty and zero.
 */
package com.lorrizo.buddy.feature.firstexperience.data

data class UnityUploadImageBean(
    var fullPath: String = "", // 图片地址
    var format: Int = 0
)
