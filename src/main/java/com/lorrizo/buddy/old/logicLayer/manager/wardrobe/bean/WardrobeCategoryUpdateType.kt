/*
 * Five wardrobe categories: hair, face, clothes, accessories and shoes.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public enum class WardrobeCategoryUpdateType {
    HAIR,
    FACE,
    CLOTHES,
    ACCESSORIES,
    SHOES,
}
