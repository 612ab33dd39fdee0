/*
 * Enum giving thirteen wardrobe element kinds distinct typeCode values from 1 to 13 in declaration
 * order.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

/**
 * 衣柜元素类型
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
    SKIN_COLOR(13)
}
