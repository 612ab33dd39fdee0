/*
 * Reports whether a resource zip was downloaded and unzipped, or why it failed.
 */
package com.lorrizo.buddy.logicLayer.manager.common

interface DownloadUnzipCallback {
    fun downloadSuccess()
    fun downloadOrUnzipFailed(message: String)
}
