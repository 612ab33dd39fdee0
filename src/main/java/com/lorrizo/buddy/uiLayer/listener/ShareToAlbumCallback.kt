/*
 * Album share outcome callbacks, where only failure carries a message string.
 */
package com.lorrizo.buddy.uiLayer.listener

interface ShareToAlbumCallback {
    fun shareToAlbumSuccess()
    fun shareToAlbumFailed(message: String)
}
