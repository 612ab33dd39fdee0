/*
 * Resizes bitmaps by building a scaling Matrix and passing it to Bitmap.createBitmap with
 * filtering enabled.
 */
package com.lorrizo.buddy.old.util

import android.graphics.Bitmap
import android.graphics.Matrix

object ImageUtil {

    @JvmStatic
    fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    @JvmStatic
    fun scaleImage(bm: Bitmap): Bitmap {
        val matrix = Matrix()
        val width = bm.width
        val height = bm.height

        // Only bitmaps at least 1080 tall shrink, for example 1920x1080 becomes 1440x810; shorter
        // ones come back as the same instance.
        if (height >= 1080) {
            val scale = 0.75f
            matrix.postScale(scale, scale)

            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
        }

        return bm
    }
}
