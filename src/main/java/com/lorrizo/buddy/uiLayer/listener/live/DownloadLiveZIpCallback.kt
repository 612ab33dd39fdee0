/*
 * Reports a live zip download, returning a path on success or an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.live

interface DownloadLiveZIpCallback {

    fun onDownloadLiveZipSuccess(livepath: String)

    fun onDownloadLiveZipFailed(errorMessage: String)


}
