/*
 * Three outcomes, two of which pass the zip name, while failure passes nothing.
 */
package com.lorrizo.buddy.uiLayer.listener

interface DownloadComicListener {
    fun isExists(zipName: String)
    fun downloadFinished(zipName: String)
    fun downloadFailed()
}
