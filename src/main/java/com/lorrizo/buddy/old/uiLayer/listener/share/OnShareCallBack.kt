/*
 * Both hooks receive a nullable Bitmap, so implementers must handle null.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

import android.graphics.Bitmap

interface OnShareCallBack {

    fun onDownloadClick(bitmap: Bitmap?)

    fun onMoreClick(bitmap: Bitmap?)
}
