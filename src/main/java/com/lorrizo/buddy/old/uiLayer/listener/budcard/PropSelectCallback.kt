/*
 * Single hook that receives the Bitmap of a selected prop.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

import android.graphics.Bitmap

interface PropSelectCallback {
    fun onPropSelect(bitmap: Bitmap)
}
