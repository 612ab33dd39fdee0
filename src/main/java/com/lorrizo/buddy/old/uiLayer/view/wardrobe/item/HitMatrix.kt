/*
 * Builds a grid of hit cells matching a PixelMatrix in size, where each cell notes whether its
 * pixel is drawn and which slant-square types cover it. The expected order is: construct, then
 * updateHitTypeWithSlantSquare to stamp square types onto cells through a comparison pattern, then
 * unHitDotArray. unHitDotArray returns the drawn cells that no square covered as single dots. If
 * the update is skipped, every drawn cell comes back as a dot.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.DotBitSquareItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.DotSquareItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

/*
* 点击的渲染矩阵 ，通过绘制矩阵来生成，供点击响应使用
* 保存的是点击的响应信息
* */
class HitMatrix(matrix: PixelMatrix) {
    /**
     * These are copied from the source matrix, and unHitDotArray walks exactly this range.
     */
    var row: Int = 0
    var col: Int = 0
    /*
    * 保存渲染信息
    * */
    var valueArray: ArrayList<ArrayList<HitModel>> = ArrayList()

    init {
        this.row = matrix.row
        this.col = matrix.col
        valueArray = ArrayList(matrix.row)
        for (rowIndex in 0 until matrix.row) {
            val row = ArrayList<HitModel>()
            for (colIndex in 0 until matrix.col) {
                val pixelModel = matrix.getValue(rowIndex, colIndex)
                val hitModel = HitModel()
                // Only alpha above zero counts as drawn, so cells with zero alpha can never become
                // dots.
                hitModel.isDraw = pixelModel.alpha > 0
                row.add(hitModel)
            }
            valueArray.add(row)
        }
    }

    public fun getValue(row: Int, col: Int): HitModel? {
        // Any coordinate outside the grid yields null rather than throwing, which lets callers
        // stamp patterns that overhang the edges.
        if (row < 0 || col < 0 || row >= valueArray.size) {
            return null
        }
        val rowArr = valueArray[row]
        if (col >= rowArr.size) {
            return null
        }
        return rowArr[col]
    }

    fun updateHitTypeWithSlantSquare(slantArray: ArrayList<SlantSquareItem>) {
        // An empty list leaves every cell's hitTypeArray unchanged.
        if (slantArray.isEmpty()) {
            return
        }
        // Squares are skipped until a big-dot or X square (found by the same pattern) has set the
        // comparison matrix.
        var compareMitrix: PixelMatrix? = null
        for (square in slantArray) {
            // compareMitrix is never reset. After the first big-dot or X square, every later
            // square, of any type, is stamped with the same pattern.
            if (square.type == SquareItemType.SquareTypeDotBig || square.type == SquareItemType.SquareTypeDotX) {
                compareMitrix = DotBitSquareItem.compareMitrix()
            }
            if (compareMitrix == null) {
                continue
            }
            // Comparison cell (r, c) marks this matrix's cell (y + r, x + c), counted from the
            // square's top-left cell. Cells that fall outside this matrix get null from getValue and
            // are ignored.
            for (rowIndex in 0 until compareMitrix.row) {
                for (colIndex in 0 until compareMitrix.col) {
                    val pixelModel = compareMitrix.getValue(rowIndex, colIndex)
                    if (pixelModel.alpha > 0) {
                        // Square positions are truncated by toInt. For example, a square at x=2.7,
                        // y=1.2 with comparison cell (1,0) marks row 2, column 2.
                        val hitModel = getValue(square.y.toInt() + rowIndex, square.x.toInt() + colIndex)
                        // Overlapping squares may add the same type to a cell more than once; the
                        // list keeps duplicates.
                        hitModel?.hitTypeArray?.add(square.type)
                    }
                }
            }
        }
    }

    //返回未渲染的矩形数组
    fun unHitDotArray(): ArrayList<DotSquareItem> {
        val dotArray: ArrayList<DotSquareItem> = ArrayList()
        for (row in 0 until this.row) {
            for (col in 0 until this.col) {
                val hitModel = getValue(row, col)
                // A cell becomes a dot only if it is drawn and no square type was stamped on it.
                if (hitModel != null && hitModel.hitTypeArray.size <= 0 && hitModel.isDraw) {
                    val dot = DotSquareItem()
                    // x holds the column and y holds the row, matching how squares are placed in
                    // updateHitTypeWithSlantSquare.
                    dot.x = col.toFloat()
                    dot.y = row.toFloat()
                    dotArray.add(dot)
                }
            }
        }
        return dotArray
    }
}
