/*
 * Receives the decoded Bitmap once an asynchronous image load succeeds.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback

import android.graphics.Bitmap

interface GetBitmapCallback {
    fun getBitmapSuccess(bitmap: Bitmap)
}
