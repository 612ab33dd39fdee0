/*
 * Converts a PixelMatrix into a sparse form that keeps only pixels with alpha above zero, each
 * tagged with its own row and column, and rebuilds a full PixelMatrix from that list. Dimensions
 * and version are copied in both directions, so the rebuilt grid has the original size.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel

import java.util.ArrayList

class NetMatrix {
    var row = 0
    var col = 0
    var version = 0

    private val valueArray = ArrayList<PixelModel>()

    public companion object {
        public fun covertFromPixelMatrix(pixelMatrix: PixelMatrix):NetMatrix {
            val matrix = NetMatrix()
            matrix.col = pixelMatrix.col
            matrix.row = pixelMatrix.row
            matrix.version = pixelMatrix.version
            for (i in 0..pixelMatrix.row-1) {
                for (j in 0..pixelMatrix.col-1) {
                    val model = pixelMatrix.getValue(i, j)
                    if (model.alpha >0) {
                        // Storing the position on each kept model lets toPixMatrix put it back in
                        // place even though transparent cells were dropped.
                        model.row = i
                        model.col = j
                        matrix.valueArray.add(model)
                    }
                }
            }
            return matrix
        }
    }
    public fun toPixMatrix():PixelMatrix {
        val matrix = PixelMatrix(this.row, this.col)
        matrix.version = this.version
        this!!.valueArray!!.forEach {
            matrix.setValue(it, it.row, it.col)
        }
        return matrix
    }
}
