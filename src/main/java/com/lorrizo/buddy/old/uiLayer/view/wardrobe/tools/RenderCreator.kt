/*
 * Turns a pixel matrix into a bitmap. createRenderMap gathers each distinct visible colour and
 * splits the matrix into one layer per colour. SlantLineCreator then finds the shapes in each
 * layer and paints all the layers. The scale and the cell counts that size the bitmap are held as
 * state and must be set through the update methods before createRenderMap to take effect. They
 * default to 20, which gives a 400 by 400 bitmap.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.tools

import android.graphics.Bitmap

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.ColorItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.DrawItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix

class RenderCreator{
    private var piexlAllMatrix = PixelMatrix(0,0)
    private var drawArray = ArrayList<DrawItem>()
    private val slantLineCreator = SlantLineCreator()
    private var scale = 20f
    private var matrixCountWidth = 20
    private var matrixCountHeight = 20
    fun updateScale(newScale:Float) {
        this.scale = newScale
    }
    fun updateMatrixCountWidth(newWidth:Int) {this.matrixCountWidth = newWidth}
    fun updateMatrixCountHeight(newHeight:Int) {this.matrixCountHeight = newHeight}
    fun createRenderMap(matrix: PixelMatrix):Bitmap {
        // Cleared so that each call renders only the layers of the given matrix.
        this.drawArray.clear()
        this.piexlAllMatrix = matrix
        var renderLayer = ArrayList<ColorItem>()
        // The row-major scan keeps colours in first-seen order. For red, blue, red the layers are
        // red then blue, and later layers paint over earlier ones.
        for(row in 0 until matrix.row) {
            for(col in 0 until matrix.col) {
                var pixel = matrix.getValue(row,col)
                pixel?.let {
                    // Null pixels and fully transparent ones add no layer; a null colour channel
                    // throws.
                    if(it.alpha!! > 0) {
                        var colorItem = ColorItem()
                        colorItem.red = it.red!!
                        colorItem.green = it.green!!
                        colorItem.blue = it.blue!!
                        colorItem.alpha = it.alpha!!
                        var hasFind = false
                        for (layerColor in renderLayer) {
                            if(layerColor.red == colorItem.red &&
                                layerColor.green == colorItem.green &&
                                layerColor.blue == colorItem.blue &&
                                layerColor.alpha == colorItem.alpha) {
                                hasFind = true
                            }
                        }
                        if(!hasFind) {
                            renderLayer.add(colorItem)
                        }
                    }
                }
            }
        }
        for(color in renderLayer) {
            val filterMatrix = matrix.filterMatrixByColor(color)
            // A null filtered matrix drops that colour from the output.
            filterMatrix?.let {
                val drawItem = DrawItem()
                drawItem.color = color
                drawItem.matrix = it
                drawItem.slantArray = slantLineCreator.findSlantSquareArrayWithMatrix(it)
                drawArray.add(drawItem)
            }
        }
        return slantLineCreator.drawSlantSquare(drawArray,piexlAllMatrix,scale,matrixCountWidth,matrixCountHeight)
    }
}
