/*
 * Success-only callback delivering a Bitmap, with no failure hook declared.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

import android.graphics.Bitmap

interface GetEmojiBitmapCallback {
    fun onGetBitmapSuccess(bitmap: Bitmap)
}
