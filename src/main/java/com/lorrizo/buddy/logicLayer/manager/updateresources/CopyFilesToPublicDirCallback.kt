/*
 * Reports whether copying files to a public directory succeeded, or why it failed.
 */
package com.lorrizo.buddy.logicLayer.manager.updateresources

interface CopyFilesToPublicDirCallback {
    fun onCopySuccesss()
    fun onCopyFailed(errorMessage: String)
}
