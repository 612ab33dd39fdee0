package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

/**
 * One RGBA colour of the wardrobe pixel editor; each channel is 0..255.
 */
class ColorItem {
    var red: Int = 0
    var green: Int = 0
    var blue: Int = 0
    var alpha: Int = 0
}
