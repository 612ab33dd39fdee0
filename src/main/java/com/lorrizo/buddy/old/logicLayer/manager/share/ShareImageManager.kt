/*
 * Hands a bitmap to the system share flow through ShareToolsManager, printing any exception
 * instead of passing it to the caller.
 */
package com.lorrizo.buddy.old.logicLayer.manager.share

import android.content.Context
import android.graphics.Bitmap

/**
 * 分享图片管理类
 */
object ShareImageManager {

    fun systemShareBitmap(context: Context, bmp: Bitmap) {
        try {
            ShareToolsManager.shareBitmapToSystem(context, bmp, true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
