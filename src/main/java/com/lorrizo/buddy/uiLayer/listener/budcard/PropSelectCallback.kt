/*
 * A single callback that delivers a non-null Bitmap for a prop selection.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface PropSelectCallback {
    fun onPropSelect(bitmap: Bitmap)
}
