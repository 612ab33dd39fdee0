/*
 * Finds and paints the shapes of one-colour pixel layers. findSlantSquareArrayWithMatrix tries the
 * 4x4 dot template at every cell and adds whatever the HitMatrix reports as unhit. drawSlantSquare
 * draws each layer's items onto a transparent bitmap, in cell units times scale.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.DrawItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.HitMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.DotBitSquareItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

class SlantLineCreator{
    fun findSlantSquareArrayWithMatrix(pixelMatrix: PixelMatrix):ArrayList<SlantSquareItem> {

        var result = ArrayList<SlantSquareItem>()
        // Every cell is tried as a window's top-left corner, so overlapping windows can each add
        // an item.
        for (row in 0 until pixelMatrix.row) {
            for (col in 0 until pixelMatrix.col) {
                result.addAll(DotBitSquareItem.checkWithMitrix(pixelMatrix, pixelMatrix.getValue(row, col), row, col))
            }
        }
        // The found 4x4 items are recorded on a HitMatrix of the same layer, and whatever
        // unHitDotArray then returns is appended after them.
        val hitMatrix = HitMatrix(pixelMatrix)
        hitMatrix.updateHitTypeWithSlantSquare(result)
        var unHitArray = hitMatrix.unHitDotArray()
        if(unHitArray.size > 0) {result.addAll(unHitArray)}
        return result
    }

    fun drawSlantSquare(drawArray: ArrayList<DrawItem>, piexMatrix: PixelMatrix,scale:Float,width:Int,height:Int): Bitmap {
        // Sizes are truncated to whole pixels: a scale of 12.5 over 3 cells gives 37.
        val result = Bitmap.createBitmap(
            (scale * width.toFloat()).toInt(),
            (scale * height.toFloat()).toInt(),
         Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // One Paint is reused, with its colour reset per layer. Setting strokeWidth to scale only
        // widens the X lines, since circles and rects use the default fill style.
        var paint = Paint()
        drawArray.forEach { item ->
            paint.color =
                Color.argb(item.color.alpha, item.color.red, item.color.green, item.color.blue)
            paint.strokeWidth = scale
            item.slantArray.forEach { slantItem ->
                if(slantItem.type == SquareItemType.SquareTypeDotBig) {
                    // The circle is centred in the 4x4 block: at scale 20, an item at x 3, y 5
                    // gets centre (100, 140) and radius 36.
                    canvas.drawCircle((slantItem.x+2)*scale,(slantItem.y+2)*scale,scale*1.8f,paint)
                } else if(slantItem.type == SquareItemType.SquareTypeDotX) {
                    canvas.drawLine(slantItem.x * scale,
                        slantItem.y * scale,
                        (slantItem.x+slantItem.width!!) * scale,
                        (slantItem.y+slantItem.height!!) * scale,
                        paint)

                    canvas.drawLine((slantItem.x+slantItem.width!!) * scale,
                        slantItem.y * scale,
                        slantItem.x * scale,
                        (slantItem.y+slantItem.height!!) * scale,
                        paint)

                } else if(slantItem.type == SquareItemType.SquareTypeDotSquare) {
                    // The rect covers one cell: x 3, y 5 at scale 20 fills 60..80 by 100..120.
                    canvas.drawRect(Rect((slantItem.x * scale).toInt(),
                        (slantItem.y * scale).toInt(),
                        (slantItem.x * scale + scale).toInt(),
                        (slantItem.y * scale + scale).toInt()),
                        paint)
                }
            }
        }
        return result
    }
}
