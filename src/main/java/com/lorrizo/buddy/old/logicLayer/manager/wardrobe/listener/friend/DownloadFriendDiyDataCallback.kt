/*
 * Signals success, or failure with a message, of downloading friend DIY data.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener.friend

interface DownloadFriendDiyDataCallback {

    fun downloadDiyFriendDiyDatasuccess()

    fun downloadDiyFriendDiyDataFailed(errormessage: String)
}
