/*
 * Album share outcome: failure passes a message string, and success passes nothing.
 */
package com.lorrizo.buddy.old.uiLayer.listener

interface ShareToAlbumCallback {
    fun shareToAlbumFailed(message: String)

    fun shareToAlbumSuccess()
}
