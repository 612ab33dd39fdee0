/*
 * Delivers the resulting Bitmap to its implementer through captureSuccess.
 */
package com.lorrizo.buddy.old.uiLayer.listener

import android.graphics.Bitmap

interface CaptureCallback {
    /**
     * 截图成功的方法
     */
    fun captureSuccess(bitmap: Bitmap)
}
