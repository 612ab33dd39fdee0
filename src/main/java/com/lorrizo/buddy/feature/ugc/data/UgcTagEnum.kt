/*
 * Maps each tag kind to the integer type stored with it.
 */
package com.lorrizo.buddy.feature.ugc.data

/**
 * @Description: 标签枚举
 */

enum class UgcTagEnum(val type: Int) {
    publish(0),
    fliter(1)
}
