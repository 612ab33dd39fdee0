/*
 * A single-selection callback whose nullable Bitmap lets a caller pass null.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface SingleSelectCallback {
    fun onSingleSelect(bitmap: Bitmap?)
}
