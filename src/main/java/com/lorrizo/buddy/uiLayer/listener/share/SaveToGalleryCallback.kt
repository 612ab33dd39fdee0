/*
 * Reports a gallery save, returning the saved file's full path or an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface SaveToGalleryCallback {

    /**
     *
     * 保存到相册成功
     */
    fun saveToGallerySuccess(fullFilePath :String)

    /**
     *
     * 保存到相册失败
     */
    fun saveToGalleryFailed(errorMessage :String)
}
