/*
 * Live zip download outcome: success gives a path string, and failure gives an error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.live

interface DownloadLiveZIpCallback {
    fun onDownloadLiveZipSuccess(livepath: String)

    fun onDownloadLiveZipFailed(errorMessage: String)
}
