/*
 * Enum whose constants carry an Int categoryType, and the codes repeat across groups, so a code
 * alone does not identify one constant.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

/**
 * 衣柜分类类型
 */
enum class WardobeCategoryType(val categoryType: Int) {
    SHORT_CLOTHES(0),
    LONG_CLOTHES(1),
    SPECIAL_CLOTHES(2),
    LONG_HAIR(0),
    MID_HAIR(1),
    SHORT_HAIR(2),
    DEFAULT(0),
    HEADWEAR_DEFAULT(0),
    HEADWEAR_SPECIAL(1),
    SPORT_SHOES(0),
    SINGLE_SHOES(1),
    SHORT_SHOES(2),
    GAME_BASIC(3),
    GAME_SPECIAL(4);

}
