/*
 * Converts single-colour pixel matrices into drawable shape items and paints them.
 * findSlantSquareArrayWithMatrix first tries every cell as the top-left corner of the 4×4 dot
 * pattern. It then builds a HitMatrix from those matches and appends the items the HitMatrix
 * reports for pixels left unhit. drawSlantSquare paints each DrawItem's items onto a cleared
 * ARGB_8888 bitmap in list order, so later colours cover earlier ones where they overlap.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.DrawItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.HitMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.DotBitSquareItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

class SlantLineCreator {
    fun findSlantSquareArrayWithMatrix(pixelMatrix: PixelMatrix): @JvmSuppressWildcards java.util.ArrayList<SlantSquareItem> {
        val slantSquareArray = ArrayList<SlantSquareItem>()
        // Every cell is tried as a window origin, so windows overlap and neighbouring cells can
        // each produce a match.
        for (row in 0 until pixelMatrix.row) {
            for (col in 0 until pixelMatrix.col) {
                slantSquareArray.addAll(DotBitSquareItem.checkWithMitrix(pixelMatrix, pixelMatrix.getValue(row, col), row, col))
            }
        }
        val hitMatrix = HitMatrix(pixelMatrix)
        // This must run after all pattern matches are collected, so the hit marks reflect every
        // one of them before the unhit pixels are read.
        hitMatrix.updateHitTypeWithSlantSquare(slantSquareArray)
        val leftPointArray = hitMatrix.unHitDotArray()
        if (leftPointArray.size > 0) {
            slantSquareArray.addAll(leftPointArray)
        }
        return slantSquareArray
    }

    fun drawSlantSquare(drawArray: @JvmSuppressWildcards ArrayList<DrawItem>, piexMatrix: PixelMatrix, scale: Float, width: Int, height: Int): Bitmap {
        // The bitmap size is grid count times scale; for example, 20 cells at scale 20.0 give 400
        // pixels.
        val bitmap = Bitmap.createBitmap((width * scale).toInt(), (height * scale).toInt(), Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val paint = Paint()

        drawArray.forEach {
            val color = it.color
            paint.color = Color.argb(color.alpha, color.red, color.green, color.blue)
            // The stroke width only affects the crosses drawn with drawLine; circles and
            // rectangles use the paint's default fill style.
            paint.strokeWidth = scale

            // Only these three types are painted; items of any other type are skipped.
            it.slantArray.forEach {
                if (it.type == SquareItemType.SquareTypeDotBig) {
                    // A big dot is a filled circle centred two cells in from the item's origin;
                    // x=5, y=3 and scale 20 give the centre (140, 100) and a radius of 36.
                    canvas.drawCircle((it.x + 2) * scale, (it.y + 2) * scale, scale * 1.8f, paint)
                } else if (it.type == SquareItemType.SquareTypeDotX) {
                    // A cross is two diagonals spanning the item's width by height box, which is
                    // 4×4 cells for a pattern match.
                    canvas.drawLine(it.x * scale, it.y * scale, (it.x + it.width) * scale, (it.y + it.height) * scale, paint)
                    canvas.drawLine((it.x + it.width) * scale, it.y * scale, it.x * scale, (it.y + it.height) * scale, paint)
                } else if (it.type == SquareItemType.SquareTypeDotSquare) {
                    // A one-cell square; x=3, y=2 and scale 20 fill left 60, top 40, right 80,
                    // bottom 60.
                    val rect = Rect((it.x * scale).toInt(), (it.y * scale).toInt(), (it.x * scale + scale).toInt(), (it.y * scale + scale).toInt())
                    canvas.drawRect(rect, paint)
                }
            }
        }

        return bitmap
    }


}
