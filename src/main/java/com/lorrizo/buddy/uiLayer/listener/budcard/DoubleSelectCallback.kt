/*
 * The Bitmap parameter is nullable, so implementers must handle a null selection.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface DoubleSelectCallback {
    fun onDoubleSelect(bitmap: Bitmap?)
}
