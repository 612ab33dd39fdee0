/*
 * A single callback that delivers a non-null Bitmap once it is obtained.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface GetEmojiBitmapCallback {
    fun onGetBitmapSuccess(bitmap: Bitmap)
}
