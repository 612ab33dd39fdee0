/*
 * Download outcome: isExists and downloadFinished receive the zip name, and downloadFailed
 * receives nothing.
 */
package com.lorrizo.buddy.old.uiLayer.listener

/**
 * 下载漫画的回调
 */
interface DownloadComicListener {
    fun  isExists(zipName:String);
    fun downloadFinished(zipName: String)
    fun downloadFailed()
}
