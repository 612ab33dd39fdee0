/*
 * Four share-target click handlers, each of which is given a non-null Bitmap to act on.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard

import android.graphics.Bitmap

interface OnBudShareClick {
    fun onWechatClick(bitmap: Bitmap)
    fun onQQClick(bitmap: Bitmap)
    fun onMoreClick(bitmap: Bitmap)
    fun onDownloadClick(bitmap: Bitmap)
}
