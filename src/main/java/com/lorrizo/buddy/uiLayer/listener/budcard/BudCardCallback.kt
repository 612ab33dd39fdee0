/*
 * A single callback that passes a selected non-null Bitmap.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface BudCardCallback {
    fun onSelectImage(bitmap: Bitmap)
}
