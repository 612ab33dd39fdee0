/*
 * Callback for copying files to a public directory: success, or failure with a message.
 */
package com.lorrizo.buddy.old.logicLayer.manager.updateresources

interface CopyFilesToPublicDirCallback {

    fun onCopySuccesss()

    fun onCopyFailed(errorMessage: String)

}
