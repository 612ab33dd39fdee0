/*
 * Reports a system share with a nullable Uri plus a file path, or an error message.
 */
package com.lorrizo.buddy.uiLayer.listener.share

import android.net.Uri

interface ShareSystemListener {

    fun shareSystemSuccess(uri: Uri?, filePath :String)

    fun shareSystemFailed(errorMessage :String)
}
