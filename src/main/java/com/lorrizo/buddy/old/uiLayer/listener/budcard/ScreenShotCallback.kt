/*
 * Single hook delivering a screenshot Bitmap, with no failure hook declared.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

import android.graphics.Bitmap

interface ScreenShotCallback {
    fun screenShotCallback(bitmap: Bitmap)
}
