/*
 * Renders a pixel matrix to a bitmap one colour at a time. createRenderMap collects the distinct
 * visible colours and splits the matrix into one single-colour matrix per colour. SlantLineCreator
 * turns each of these into shape items, and the resulting DrawItem list goes back to
 * SlantLineCreator for painting. Scale and grid size must be set through the update methods before
 * createRenderMap is called for them to take effect.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.tools

import android.graphics.Bitmap
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.ColorItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.DrawItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix

class RenderCreator {
    private var piexlAllMatrix = PixelMatrix(0, 0)
    private var drawArray = arrayListOf<DrawItem>()
    private var slantLineCreator = SlantLineCreator()

    /**
     * The number of bitmap pixels per matrix cell; with the default 20 and a 20×20 grid, the
     * bitmap is 400×400.
     */
    private var scale: Float = 20.0f
    private var matrixCountWidth = 20
    private var matrixCountHeight = 20

    fun updateScale(newScale: Float) {
        this.scale = newScale
    }

    fun updateMatrixCountWidth(newWidth: Int) {
        this.matrixCountWidth = newWidth
    }

    fun updateMatrixCountHeight(newHeight: Int) {
        this.matrixCountHeight = newHeight
    }

    fun createRenderMap(matrix: PixelMatrix): Bitmap {
        // drawArray is reused across calls, so it is cleared first to drop the items from the
        // previous render.
        drawArray.clear()
        piexlAllMatrix = matrix

        val colorArray = arrayListOf<ColorItem>()

        for (i in 0 until matrix.row) {
            for (j in 0 until matrix.col) {
                val pixel = matrix.getValue(i, j)
                // Pixels with alpha 0 are never collected, so fully transparent areas produce no
                // DrawItem.
                if (pixel != null && pixel.alpha > 0) {
                    val item = ColorItem()
                    item.red = pixel.red
                    item.green = pixel.green
                    item.blue = pixel.blue
                    item.alpha = pixel.alpha
                    var isFiltered = false
                    // A linear duplicate check on the exact RGBA values. Colours keep the order in
                    // which they first appear in a row-major scan, and they are painted in that
                    // same order.
                    colorArray.forEach {
                        if (it.red == item.red && it.green == item.green && it.blue == item.blue && it.alpha == item.alpha) {
                            isFiltered = true
                        }
                    }
                    if (!isFiltered) {
                        colorArray.add(item)
                    }
                }
            }
        }

        colorArray.forEach {
            // If filterMatrixByColor returns null, that colour gets no DrawItem and is not
            // painted.
            val matrix = matrix.filterMatrixByColor(it)
            if (matrix != null) {
                val item = DrawItem()
                item.color = it
                item.matrix = matrix
                item.slantArray = slantLineCreator.findSlantSquareArrayWithMatrix(matrix)
                drawArray.add(item)
            }
        }

        return slantLineCreator.drawSlantSquare(drawArray, piexlAllMatrix, scale, matrixCountWidth, matrixCountHeight)
    }

}
