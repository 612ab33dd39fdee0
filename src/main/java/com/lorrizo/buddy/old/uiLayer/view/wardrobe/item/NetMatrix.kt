/*
 * Converts between a dense PixelMatrix and a sparse form. The sparse form keeps the size, the
 * version and only the pixels whose alpha is above zero, each tagged with its own row and col.
 * toPixMatrix rebuilds a matrix of the stored size and puts each kept pixel back at those
 * coordinates. Cells that were left out hold whatever a new PixelMatrix starts with.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

/*
* 网络上拉下来的矩阵文件解析对象
* */
class NetMatrix {
    var row: Int = 0
    var col: Int = 0
    var version: Int =0
    /*
    * 保存渲染信息
    * */
    private val valueArray: ArrayList<PixelModel> = ArrayList()

    companion object {
        public fun covertFromPixelMatrix(pixelMatrix: PixelMatrix):NetMatrix {
            val netMatrix: NetMatrix = NetMatrix()
            netMatrix.col = pixelMatrix.col
            netMatrix.row = pixelMatrix.row
            netMatrix.version = pixelMatrix.version
            for (rowIndex in 0 until pixelMatrix.row) {
                for (colIndex in 0 until pixelMatrix.col) {
                    val model = pixelMatrix.getValue(rowIndex, colIndex)
                    if (model.alpha <= 0) {
                        continue
                    }
                    // The coordinates are written onto the model itself, and toPixMatrix later
                    // reads them to place the pixel.
                    model.row = rowIndex
                    model.col = colIndex
                    netMatrix.valueArray.add(model)
                }
            }
            return netMatrix
        }
    }

    public fun toPixMatrix(): PixelMatrix {
        val pixelMatrix = PixelMatrix(this.row, this.col)
        pixelMatrix.version = this.version
        for (pixelModel in valueArray) {
            pixelMatrix.setValue(pixelModel,pixelModel.row,pixelModel.col)
        }
        return pixelMatrix
    }
}
