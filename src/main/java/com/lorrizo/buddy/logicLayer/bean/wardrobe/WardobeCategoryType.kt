/*
 * Gives each clothes, hair, headwear, shoe and game category an Int code. Codes repeat across
 * groups, so categoryType alone cannot pick a constant.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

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
    GAME_SPECIAL(4)

}
