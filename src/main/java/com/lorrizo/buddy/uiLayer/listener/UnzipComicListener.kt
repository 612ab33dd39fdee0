/*
 * Unzip outcome callbacks, where success passes the zip name and failure passes nothing.
 */
package com.lorrizo.buddy.uiLayer.listener

interface UnzipComicListener {
    fun unzipSuccess(zipName: String)
    fun unzipFailed()
}
