/*
 * Maps each source kind to an integer code; BUD_CARD carries 1.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

//来源
enum class PasterFromType(
    val fromType: Int
) {
    BUD_CARD(1)//卡片
}
