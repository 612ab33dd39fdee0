/*
 * Turns one visible pixel into a 1x1 DotSquare item placed at that pixel's column and row.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel

class DotSquareItem:SlantSquareItem() {
    init{
        type = SquareItemType.SquareTypeDotSquare
        width = 1f
        height = 1f
    }
    companion object {
        fun checkWithMitrix(matrix: PixelMatrix,
                            pixelModel: PixelModel,
                            row:Int,
                            col:Int):ArrayList<DotSquareItem> {
            var result = ArrayList<DotSquareItem>()
            // Only an alpha above 0 yields an item, so the list holds zero or one entry; a null
            // alpha throws.
            if(pixelModel.alpha!! > 0) {
                var squareItem = DotSquareItem()
                squareItem.direct = SquareDirect.SquareDirectUp
                // x takes the column and y the row, in cell units that drawSlantSquare multiplies
                // by scale.
                squareItem.x = col.toFloat()
                squareItem.y = row.toFloat()
                result.add(squareItem)
            }
            return result
        }
    }
}
