/*
 * Maps each team-building outcome to a fixed integer code, zero through two.
 */
package com.lorrizo.buddy.feature.team.data

enum class TeamBuildReturnType(val type: Int) {
    none(0),   // 未进行建队操作
    unaccalimed(1),  // 创建队伍成功退出未领取队伍卡
    accalimed(2)  // 领取队伍卡成功进入队伍主页
}
