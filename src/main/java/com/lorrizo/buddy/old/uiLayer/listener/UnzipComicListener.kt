/*
 * Comic unzip outcome: success gets the zip name, and failure gets nothing.
 */
package com.lorrizo.buddy.old.uiLayer.listener

/**
 * 解压漫画的回调
 */
interface UnzipComicListener {
    fun unzipSuccess(zipName: String)
    fun unzipFailed()
}
