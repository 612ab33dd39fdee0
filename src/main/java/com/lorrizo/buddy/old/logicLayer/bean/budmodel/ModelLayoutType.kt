/*
 * Maps each module layout name to a fixed Int code, from 0 up to 6.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budmodel

//模块类型枚举
enum class ModelLayoutType(
    val type: Int = 0
) {
    DEFAULT_LAYOUT(0),
    COMIC_LAYOUT(1),
    PLACE_LAYOUT(2),
    TOOLS_LAYOUT(3),
    MAP_LAYOUT(4),
    RECOMMEND(5),
    TEAM_RECOMMAND(6)
}
