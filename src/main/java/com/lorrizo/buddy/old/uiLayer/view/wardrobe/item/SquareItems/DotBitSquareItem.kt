/*
 * Recognises a 4x4 dot pattern in a pixel matrix. compareMitrix builds the template, and
 * checkWithMitrix matches it at one top-left cell. A match yields a DotBig item, or a DotX item
 * when all four corners are also filled.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel

class DotBitSquareItem:SlantSquareItem() {
    init {
        type = SquareItemType.SquareTypeDotBig
    }
    companion object {
        /**
         * The template has its central 2x2 cells filled and its four corners marked to be ignored
         * by the comparison, so a match does not depend on the corners.
         */
        fun compareMitrix():PixelMatrix{
            var result = PixelMatrix(4, 4)
            result.setValue(PixelModel.alphaTrueModel(),1,1)
            result.setValue(PixelModel.alphaTrueModel(),1,2)
            result.setValue(PixelModel.alphaTrueModel(),2,1)
            result.setValue(PixelModel.alphaTrueModel(),2,2)
            result.setCompareIgnore(true,0,0)
            result.setCompareIgnore(true,0,3)
            result.setCompareIgnore(true,3,0)
            result.setCompareIgnore(true,3,3)
            return result
        }
        fun checkWithMitrix(matrix: PixelMatrix,
                            pixelModel: PixelModel,
                            row:Int,
                            col:Int):ArrayList<DotBitSquareItem> {
            var result = ArrayList<DotBitSquareItem>()
            var checkMatrix = DotBitSquareItem.compareMitrix()
            // This is the 4x4 window whose top-left cell is (row, col); when it is null, no item
            // is made and the list comes back empty.
            var subIndex = matrix.subMatrixWithRow(row,col,checkMatrix.row,checkMatrix.col)
            subIndex?.let {
                if(it.compareWithMatrix(checkMatrix)) {
                    var squareItem = DotBitSquareItem()
                    squareItem.direct = SquareDirect.SquareDirectUp
                    squareItem.x = col.toFloat()
                    squareItem.y = row.toFloat()
                    squareItem.width = checkMatrix.col.toFloat()
                    squareItem.height = checkMatrix.row.toFloat()
                    // The corners skipped by the match decide the kind. For a window at row 5, col
                    // 3 with every corner alpha above 0, the item becomes DotX covering x 3..7 and
                    // y 5..9; otherwise it stays DotBig.
                    var p1 = subIndex.getValue(0,0)
                    var p2 = subIndex.getValue(checkMatrix.row-1,0)
                    var p3 = subIndex.getValue(0,checkMatrix.col-1)
                    var p4 = subIndex.getValue(checkMatrix.row-1,checkMatrix.col-1)
                    if(p1.alpha!! > 0 &&
                        p2.alpha!! > 0 &&
                        p3.alpha!! > 0 &&
                        p4.alpha!! > 0) {
                        squareItem.type = SquareItemType.SquareTypeDotX
                    }
                    result.add(squareItem)
                }
            }
            return result
        }
    }
}
