/*
 * Names a color and holds a nullable list of its code strings.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

class WardrobeColor {
    var colorName: String = ""
    var colorCode: List<String>? = null
}
