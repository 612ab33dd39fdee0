package com.lorrizo.buddy.uiLayer.view.live.items

/**
 * A land item drawn from the app's own drawables when the remote island can't be loaded.
 * Converted by LiveContentItem.convertFromLandLocalArray, where imageID becomes localImageID.
 */
class LandLocalResource {
    var type: Int = 0
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
    var imageID: Int = 0
    var msg: String = ""
}
