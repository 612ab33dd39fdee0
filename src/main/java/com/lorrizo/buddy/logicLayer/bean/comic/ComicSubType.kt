package com.lorrizo.buddy.logicLayer.bean.comic

/**
 * Subtype codes are not contiguous: COBUDDY uses 101, the rest 1 to 3.
 */
enum class ComicSubType(val subtype: Int) {
    COBUDDY(101),//合体
    INTERACATION(1),//互动
    AB(2),//AB剧情
    MANGHE(3) //漫画
}
