/*
 * A single callback that delivers a non-null Bitmap for a head view selection.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface HeadViewSelectCallback {
    fun onHeadViewSelect(bitmap: Bitmap)
}
