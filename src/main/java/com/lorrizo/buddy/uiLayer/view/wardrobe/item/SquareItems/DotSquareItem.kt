/*
 * Wraps a single pixel whose alpha is above zero as a one-by-one square item at its column and
 * row, which the renderer fills as a single cell.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel

class DotSquareItem : SlantSquareItem() {
    init {
        type = SquareItemType.SquareTypeDotSquare
        width = 1.0f
        height = 1.0f
    }

    companion object {
        /**
         * Returns one item for a visible pixel and an empty list for a fully transparent one, so
         * callers can use addAll in either case.
         */
        fun checkWithMitrix(matrix: PixelMatrix, pixelModel: PixelModel, row: Int, col: Int): @JvmSuppressWildcards java.util.ArrayList<DotSquareItem> {
            val slantArray = ArrayList<DotSquareItem>()

            if (pixelModel.alpha > 0) {
                val item = DotSquareItem()
                item.direct = SquareDirect.SquareDirectUp
                item.x = col.toFloat()
                item.y = row.toFloat()

                slantArray.add(item)
            }


            return slantArray
        }
    }

}
