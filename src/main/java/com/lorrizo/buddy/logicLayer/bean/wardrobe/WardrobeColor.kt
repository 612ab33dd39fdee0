/*
 * Names a color and holds its color code strings, which stay null until set.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

class WardrobeColor {
    /**
     * 颜色名
     */
    var colorName: String = ""

    /**
     * 颜色码
     */
    var colorCode: List<String>? = null
}
