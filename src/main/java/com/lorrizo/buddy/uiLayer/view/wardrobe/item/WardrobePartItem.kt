/*
 * Describes one serializable wardrobe part: its image URLs, slot name, config and description.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item

import java.io.Serializable

class WardrobePartItem:Serializable {

    var pngUrl = ""
    var stencilPngUrl = ""
    var editPngUrl = ""
    var borderPngUrl = ""
    var slotName = ""
    var config: WardrobePartConfigItem =
        WardrobePartConfigItem()
    var desc = ""

    /**
     * True only when both slotName and stencilPngUrl are non-empty; the other URLs are not
     * checked.
     */
    public  fun isRight():Boolean {
        return slotName.length >  0 && stencilPngUrl.length > 0
    }
}
