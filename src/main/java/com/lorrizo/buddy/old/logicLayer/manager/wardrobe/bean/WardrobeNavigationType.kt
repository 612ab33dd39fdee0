/*
 * Wardrobe tabs with string names; CLOTHES maps to "show" and COMPONENTS to "deco".
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public enum class WardrobeNavigationType(public val wardrobeNavigaitonName: String) {
    HAIR("hair"),
    CLOTHES("show"),
    FACE("face"),
    COMPONENTS("deco"),
    SHOES("shoes");
}
