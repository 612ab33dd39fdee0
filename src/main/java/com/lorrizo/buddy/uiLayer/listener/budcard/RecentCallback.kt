/*
 * The Bitmap argument is nullable, so implementations must cope with receiving null.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface RecentCallback {
    fun onRecentCallback(bitmap: Bitmap?)
}
