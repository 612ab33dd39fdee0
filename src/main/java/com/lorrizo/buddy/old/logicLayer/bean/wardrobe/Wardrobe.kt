/*
 * Mutable holder pairing nullable part and color lists with cookie, isEnd and isNew values.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

class Wardrobe {
    var parts: List<WardrobePart>? = null
    var colorData: List<WardrobeColor>? = null
    var cookie: String = ""
    var isEnd: Int = 0
    var isNew: Int = 0
}
