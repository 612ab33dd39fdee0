/*
 * Signals whether a download finished, with a message only when it failed.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

interface DownloadDiyDataCallback {
        fun downloadDiyDataSuccess() //下载成功的回调函数
        fun downloadDiyDataFailed(errormessage : String) //下载失败的回调函数
}
