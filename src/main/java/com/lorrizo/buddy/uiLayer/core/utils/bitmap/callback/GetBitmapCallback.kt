package com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback

import android.graphics.Bitmap

/**
 * Receives a bitmap once it has loaded; only a success method is declared.
 */
interface GetBitmapCallback {
    fun getBitmapSuccess(bitmap: Bitmap)
}
