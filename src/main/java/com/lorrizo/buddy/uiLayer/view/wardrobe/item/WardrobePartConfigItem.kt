package com.lorrizo.buddy.uiLayer.view.wardrobe.item

import java.io.Serializable

/**
 * Where a wardrobe part sits on its stencil: the rectangle x, y, w, h in stencil pixels.
 */
class WardrobePartConfigItem : Serializable {
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
