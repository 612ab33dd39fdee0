/*
 * Four share-target click hooks, and each one receives the Bitmap to be shared.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard

import android.graphics.Bitmap

interface OnBudShareClick {
    fun onWechatClick(bitmap: Bitmap)
    fun onQQClick(bitmap: Bitmap)
    fun onDownloadClick(bitmap: Bitmap)
    fun onMoreClick(bitmap: Bitmap)
}
