/*
 * A single callback that delivers a non-null Bitmap passed as a screenshot.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface ScreenShotCallback {
    fun screenShotCallback(bitmap: Bitmap)
}
