/*
 * Recognises a 4×4 block pattern in a pixel matrix and turns each match into a shape item.
 * compareMitrix builds the template. checkWithMitrix cuts a window of the same size out of the
 * input at a given top-left cell and compares it with the template. On a match it returns one item
 * placed at that cell, and the window's corner pixels decide whether that item is a big dot or a
 * cross.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel

/**
 * The type is set in init, so a plain DotBitSquareItem() starts out as the big-dot kind until
 * checkWithMitrix changes it.
 */
class DotBitSquareItem : SlantSquareItem() {
    init {
        type = SquareItemType.SquareTypeDotBig
    }

    companion object {
        /**
         * The template has alpha-true models in the centre 2×2 cells (rows 1–2, cols 1–2), and the
         * four corner cells are flagged through setCompareIgnore; every other cell is left as
         * PixelMatrix(4, 4) creates it.
         */
        fun compareMitrix(): PixelMatrix {
            val matrix = PixelMatrix(4, 4)

            val model1 = PixelModel.alphaTrueModel()
            matrix.setValue(model1, 1, 1)

            val model2 = PixelModel.alphaTrueModel()
            matrix.setValue(model2, 1, 2)


            matrix.setValue(PixelModel.alphaTrueModel(), 2, 1)
            matrix.setValue(PixelModel.alphaTrueModel(), 2, 2)

            matrix.setCompareIgnore(true, 0, 0)
            matrix.setCompareIgnore(true, 0, 3)
            matrix.setCompareIgnore(true, 3, 0)
            matrix.setCompareIgnore(true, 3, 3)

            return matrix
        }

        /**
         * Returns either an empty list or a list with exactly one item, and builds a fresh
         * template on every call.
         */
        fun checkWithMitrix(matrix: PixelMatrix, pixelModel: PixelModel, row: Int, col: Int): @JvmSuppressWildcards java.util.ArrayList<DotBitSquareItem> {
            val slantArray = ArrayList<DotBitSquareItem>()
            val compareMitrix = compareMitrix()
            val subMatrix = matrix.subMatrixWithRow(row, col, compareMitrix.row, compareMitrix.col)
            if (subMatrix != null) {
                if (subMatrix.compareWithMatrix(compareMitrix)) {
                    val item = DotBitSquareItem()
                    item.direct = SquareDirect.SquareDirectUp
                    item.x = col.toFloat()
                    item.y = row.toFloat()

                    // The size comes from the template, so every match is 4 cells by 4 cells, with
                    // x holding the column and y holding the row.
                    item.width = compareMitrix.col.toFloat()
                    item.height = compareMitrix.row.toFloat()
                    val leftTop: PixelModel = subMatrix.getValue(0, 0)
                    val leftBit: PixelModel = subMatrix.getValue(compareMitrix.row - 1, 0)
                    val rightTop: PixelModel = subMatrix.getValue(0, compareMitrix.col - 1)
                    val rightBit: PixelModel = subMatrix.getValue(compareMitrix.row - 1, compareMitrix.col - 1)

                    // If all four window corners have alpha above zero, the match becomes a cross;
                    // a window whose corner (3, 0) has alpha 0 stays a big dot.
                    if (leftTop.alpha > 0 && leftBit.alpha > 0 && rightTop.alpha > 0 && rightBit.alpha > 0) {
                        item.type = SquareItemType.SquareTypeDotX
                    }

                    slantArray.add(item)
                }
            }

            return slantArray

        }
    }
}
