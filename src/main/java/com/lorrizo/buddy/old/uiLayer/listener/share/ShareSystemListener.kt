/*
 * Reports a sharing outcome: a nullable Uri plus a path, or an error message.
 */
package com.lorrizo.buddy.old.uiLayer.listener.share

import android.net.Uri

/** 调用系统分享回调 */
interface ShareSystemListener {
    fun shareSystemSuccess(uri: Uri?, filePath: String)
    fun shareSystemFailed(errorMessage: String)
}
