/*
 * A start callback without data, a finish callback with the atlas path, and a failure callback
 * with a message.
 */
package com.lorrizo.buddy.uiLayer.listener

interface GenerateComicAtlasCallback {
    fun finishGenerating(atlasPath: String)
    fun genratingFailed(message: String)
    fun startGenerating()
}
