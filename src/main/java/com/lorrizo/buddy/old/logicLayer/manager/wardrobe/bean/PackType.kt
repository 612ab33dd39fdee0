/*
 * Enumerates twelve avatar part kinds, from hair through to mouth.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

enum class PackType {
    HAIR,
    FACE,
    EYE,
    NOSE,
    EYEBROW,
    CLOTHES,
    HEADWEAR,
    GLASSES,
    BAG,
    SHOES,
    HAND,
    MOUTH,
}
