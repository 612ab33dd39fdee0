package com.lorrizo.buddy.logicLayer.manager.android10.callback

import android.net.Uri

/**
 * Result of NewImageSaverManager.saveImage: the saved file's path and its content uri, or why
 * saving failed.
 */
interface NewImageSaveCallback {
    fun onImageSaveSuccess(filePath: String, uri: Uri?)

    fun onImageSaveFailed(errormessage: String)
}
