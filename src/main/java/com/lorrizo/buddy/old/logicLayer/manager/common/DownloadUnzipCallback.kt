/*
 * Reports success, or a failure message, for a download-then-unzip operation.
 */
package com.lorrizo.buddy.old.logicLayer.manager.common

interface  DownloadUnzipCallback {

    fun downloadSuccess()

    fun downloadOrUnzipFailed(message: String)

}
