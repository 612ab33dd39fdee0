/*
 * Single hook that passes a Bitmap through onRecentCallback to the implementer.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

import android.graphics.Bitmap

interface RecentCallback {
    fun onRecentCallback(bitmap: Bitmap)
}
