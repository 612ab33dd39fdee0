/*
 * Signals whether downloading DIY data succeeded, with a message on failure.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener

interface DownloadDiyDataCallback {

    fun downloadDiyDataSuccess()

    fun downloadDiyDataFailed(errormessage: String)
}
