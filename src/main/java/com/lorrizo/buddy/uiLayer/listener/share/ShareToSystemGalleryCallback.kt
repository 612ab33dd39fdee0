/*
 * Reports a gallery share, yielding the full image path or an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

interface ShareToSystemGalleryCallback {

    fun shareToSystemGallerySuccess(fullImagePath :String)

    fun shareToSystemGalleryFailed(errorMessage :String)
}
