/*
 * Callback reporting a comic content download: success with a zip name lacking its extension, or
 * an error message.
 */
package com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback

interface DownloadComicContentCallback {

    fun downloadComicContentSuccess(zipNameNoExtension: String)
    fun downloadComicContentFailed(errormessage: String)
}
