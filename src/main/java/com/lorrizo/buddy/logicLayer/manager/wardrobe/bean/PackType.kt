/*
 * Lists twelve categories; reordering them changes their ordinal values.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

enum class PackType {
    HAIR, FACE, EYE, NOSE, EYEBROW, CLOTHES, HEADWEAR, GLASSES, BAG, SHOES, HAND, MOUTH
}
