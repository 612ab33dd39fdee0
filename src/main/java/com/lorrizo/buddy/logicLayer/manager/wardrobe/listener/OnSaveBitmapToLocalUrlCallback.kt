/*
 * Signals success or failure of saving a bitmap; neither call carries any data.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

interface OnSaveBitmapToLocalUrlCallback {
    fun onSaveBitmapToLocalUrlSuccess()
    fun onSaveBitmapToLocalUrlFailed()
}
