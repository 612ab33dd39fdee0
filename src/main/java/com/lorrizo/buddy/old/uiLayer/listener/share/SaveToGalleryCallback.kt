/*
 * Reports a save outcome: the full file path, or an error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

/** 保存图片回调 */
interface SaveToGalleryCallback {
    fun saveToGallerySuccess(fullFilePath: String)
    fun saveToGalleryFailed(errorMessage: String)
}
