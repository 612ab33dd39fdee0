/*
 * Signals whether the friend DIY data download succeeded; only failure carries a message.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.friend

interface DownloadFriendDiyDataCallback {
    fun downloadDiyFriendDiyDatasuccess()
    fun downloadDiyFriendDiyDataFailed(errormessage: String)
}
