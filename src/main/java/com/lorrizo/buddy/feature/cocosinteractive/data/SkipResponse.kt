/*
 * Returns a skip type with an optional list of strings, null by default.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

data class SkipResponse(
    // 跳转类型
    var skipType: Int = 0,
    var selectList: List<String>?= null
)
