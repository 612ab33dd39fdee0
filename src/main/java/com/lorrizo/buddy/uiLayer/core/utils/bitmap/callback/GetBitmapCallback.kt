package com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback

import android.graphics.Bitmap

/**
 * Receives a bitmap once it has loaded; a failed load is reported to getBitmapFailed, which does
 * nothing unless overridden.
 */
interface GetBitmapCallback {
    fun getBitmapSuccess(bitmap: Bitmap)
    fun getBitmapFailed() {}
}
