/*
 * Builds a grid of HitModel cells that mirrors a PixelMatrix, marking a cell as drawn when its
 * pixel alpha is above zero. updateHitTypeWithSlantSquare then stamps shape masks onto the grid,
 * adding each shape's type to the cells the mask covers. unHitDotArray collects drawn cells that
 * no shape covered and returns them as single dots. Call order matters: unHitDotArray only sees
 * the shapes already applied.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix

import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.DotBitSquareItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.DotSquareItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

import java.util.ArrayList

class HitMatrix(matrix: PixelMatrix) {

    public var valueArray = ArrayList<ArrayList<HitModel>>()
    public var row: Int = 0
    public var col: Int = 0

    init {
        row = matrix.row
        col = matrix.col

        // The capacity is only a hint, because rows are appended below, so valueArray.size equals
        // row once init ends.
        valueArray = ArrayList<ArrayList<HitModel>>(matrix.row)
        for (item in 0..row-1) {
            val rowArray = ArrayList<HitModel>()
            for (item2 in 0..col-1) {

                val hitModel = HitModel()

                    // Only alpha above zero counts as drawn, so fully transparent pixels keep
                    // isDraw false.
                    hitModel.isDraw = matrix.getValue(item, item2).alpha > 0
                rowArray.add(hitModel)
            }
            valueArray.add(rowArray)
        }
    }

    /**
     * Checks bounds against the built lists rather than against row and col, and returns null for
     * any out-of-range cell, for example getValue(-1, 0) or getValue(row, 0).
     */
    public fun getValue(row:Int, col:Int):HitModel? {
        if (row >= 0 && col >= 0 && row < this.valueArray.size && col < this.valueArray[row].size ) {
            return this.valueArray[row]?.get(col)
        } else {
            return null
        }
    }

    /**
     * SquareTypeDotBig and SquareTypeDotX (found by the same 4x4 pattern) load its mask. Other
     * types reuse the mask loaded last, or add nothing if none was loaded.
     */
    public fun updateHitTypeWithSlantSquare(slantArray:ArrayList<SlantSquareItem>) {
        if (slantArray.isEmpty())
            return

        var slantMatrix:PixelMatrix? = null
        slantArray.forEach { slant ->

            if (slant.type == SquareItemType.SquareTypeDotBig || slant.type == SquareItemType.SquareTypeDotX)
                slantMatrix = DotBitSquareItem.compareMitrix()
            // Mask cell (r, c) marks this matrix's cell (y + r, x + c), counted from the shape's
            // top-left cell. Mask cells outside this matrix are skipped because getValue returns null.
            slantMatrix?.let {slantMatrix->
                for (item in 0..slantMatrix?.row!!-1) {
                    for (item2 in 0..slantMatrix?.col!!-1) {
                        if (slantMatrix.getValue(item, item2).alpha > 0) {
                            // x maps to the column and y to the row, and toInt truncates
                            // fractions: a shape at x=2.7, y=1.0 with mask cell (0, 0) marks cell
                            // (1, 2).
                            val value = getValue(slant.y.toInt() + item, slant.x.toInt() + item2)
                            value?.let {
                                // Duplicates are kept, so a cell covered by two shapes holds two
                                // entries.
                                value.hitTypeArray.add(slant.type)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans row by row, so the dots come out ordered by row and then by column.
     */
    public fun unHitDotArray():ArrayList<DotSquareItem> {
        var array = ArrayList<DotSquareItem>()
        for (item in 0..row-1) {
            for (item2 in 0..col-1) {
                val value = getValue(item,item2)
                if (value != null && value.hitTypeArray.size <=0  && value.isDraw) {
                    var dot = DotSquareItem()
                    // The column index becomes x and the row index becomes y, which is the same
                    // mapping updateHitTypeWithSlantSquare uses to place shapes.
                    dot.x = item2.toFloat()
                    dot.y = item.toFloat()
                    array.add(dot)
                }
            }
        }
        return  array
    }
}
