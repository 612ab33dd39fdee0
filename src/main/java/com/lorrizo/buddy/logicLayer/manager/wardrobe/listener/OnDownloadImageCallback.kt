/*
 * Returns a downloaded Bitmap on success, or an error message on failure.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

import android.graphics.Bitmap

interface OnDownloadImageCallback {
    fun downloadSuccess(bitmap: Bitmap)
    fun downloadFailed(errormessage: String)
}
