/*
 * Lists the wardrobe items that can carry a red point, with hair and clothes split by gender and
 * length.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public enum class WardrobeRedpointType {
    FEMALE_SHORTHAIR,
    FEMALE_MIDDLE_HAIR,
    FEMALE_LONG_HAIR,
    MALE_HAIR,
    HAIR_COLOR,
    EYE,
    FACE_SHAPE,
    NOSE,
    EYEBROW,
    SKINCOLOR,
    FEMALE_SHORT_CLOTHES,
    FEMALE_LONG_CLOTHES,
    FEMALE_SPECIAL_CLOTHES,
    MALE_SHORT_CLOTHES,
    MALE_LONG_CLOTHES,
    MALE_SPECIAL_CLOTHES,
    /**
     * HAT through SPECIAL_HAT are accessories, with GLASSES and BAG sitting between the two hat
     * entries.
     */
    HAT,
    GLASSES,
    BAG,
    SPECIAL_HAT,
    SPORT_SHOES,
    SINGLE_SHOES,
    SHORT_SHOES,
    HAND,
    MOUTH
    ;
}
