/*
 * Pairs a skip type number with its data string, zero and empty by default.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

data class SkipBean(
    // 跳转类型
    var skipType: Int = 0,
    var skipData: String = ""
)
