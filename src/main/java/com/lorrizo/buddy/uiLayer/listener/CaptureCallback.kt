/*
 * A single callback that hands a non-null Bitmap to its implementer.
 */
package com.lorrizo.buddy.uiLayer.listener

import android.graphics.Bitmap

interface CaptureCallback {
    fun captureSuccess(bitmap: Bitmap)
}
