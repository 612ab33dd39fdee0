/*
 * Gives each of the four skip kinds a fixed integer code, 0 through 3.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

enum class SkipCode(
    val code: Int
) {
    // 选择朋友
    SelectFriend(0),
    // 选择车队
    SelectTeam(1),
    // 选择地图
    SelectMap(2),
    // 跳转地图
    SkipMap(3)
}
