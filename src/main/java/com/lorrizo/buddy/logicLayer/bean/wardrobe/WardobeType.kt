/*
 * Gives each wardrobe part kind, from clothes to skin color, its own distinct Int code.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

/**
 * typeCode runs from 1 to 13; 0 matches nothing.
 */
enum class WardobeType(val typeCode: Int) {
    CLOTHES(1),
    HAIR(2),
    EYE(3),
    GLASSES(4),
    EYEBROW(5),
    HEADWEAR(6),
    NOSE(7),
    MOUTH(8),
    HAND(9),
    SHOES(10),
    BAG(11),
    FACE(12),
    SKIN_COLOR(13),
}
