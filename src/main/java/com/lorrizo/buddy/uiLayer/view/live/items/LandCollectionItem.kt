package com.lorrizo.buddy.uiLayer.view.live.items

/**
 * A collection slot on a land plot: where a pickup item is placed, in the scene's coordinates.
 */
class LandCollectionItem {
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
