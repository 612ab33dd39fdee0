/*
 * Center-crops a bitmap to 150 by 103 dp, converted to pixels for the current density.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.banner

import android.graphics.Bitmap

import com.blankj.utilcode.util.ConvertUtils

import kotlin.jvm.JvmStatic

object BannerImageHelper {
    /**
     * 裁切出规定大小的图片，中部截取的部分
     */
    @JvmStatic
    fun cutBannerImage(originBitmap: Bitmap): Bitmap {
        try {
            //裁切目标大小
            val targetWidthPixel: Int = ConvertUtils.dp2px(150f)
            val targetHeightPixel: Int = ConvertUtils.dp2px(103f)
            // At density 3 the target is 450 by 309 px, so a source 1080 px wide is cut starting
            // at x = (1080 - 450) / 2 = 315.
            val originWidth: Int = originBitmap.width
            val originHeight: Int = originBitmap.height
            //中部截取
            return Bitmap.createBitmap(
                originBitmap,
                (originWidth - targetWidthPixel) / 2,
                (originHeight - targetHeightPixel) / 2,
                targetWidthPixel,
                targetHeightPixel,
                null,
                false
            )
        } catch (e: Exception) {
            // A source narrower or shorter than the target gives a negative offset, which makes
            // createBitmap throw, so the original is returned uncropped.
            return originBitmap
        }
    }
}
