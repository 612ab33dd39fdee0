/*
 * Lets a host learn when the guide video has ended, or when its setup failed.
 */
package com.lorrizo.buddy.uiLayer.view.videoGuide

interface GuideCallback {
    fun onVideoFinish()
}
