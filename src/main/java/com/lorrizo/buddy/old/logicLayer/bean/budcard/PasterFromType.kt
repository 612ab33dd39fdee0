/*
 * Maps each sticker source to an integer code; BUD_CARD is the only one.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

/**
 * @Description: 贴纸来源
 */
enum class PasterFromType(val fromType: Int) {
    BUD_CARD(1)
}
