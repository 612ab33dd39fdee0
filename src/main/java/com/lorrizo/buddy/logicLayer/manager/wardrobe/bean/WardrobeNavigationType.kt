/*
 * Pairs each navigation entry with a string name; CLOTHES maps to "show".
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

enum class WardrobeNavigationType(val wardrobeNavigaitonName:String){
    HAIR("hair"),
    CLOTHES("show"),
    FACE("face"),
    COMPONENTS("deco"),
    SHOES("shoes")
}
