package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems

/**
 * One shape found in a wardrobe pixel matrix: its kind, its direction and the cells it covers.
 * x is the column and y the row of its top-left cell; width and height are counted in cells.
 */
open class SlantSquareItem {
    var type: SquareItemType = SquareItemType.SquareTypeUndefined
    var direct: SquareDirect = SquareDirect.SquareDirectUndefined
    var x: Float = 0f
    var y: Float = 0f
    var width: Float = 1f
    var height: Float = 1f
}
