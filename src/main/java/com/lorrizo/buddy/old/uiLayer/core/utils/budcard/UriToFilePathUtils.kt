/*
 * Resolves a Uri to a file path by querying its MediaStore DATA column. It returns null when the
 * query fails, when there is no first row, or when the column is missing.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.budcard

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriToFilePathUtils {
    fun uriToFilePath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null) ?: return null
        cursor.use {
            if (!cursor.moveToFirst()) return null
            val columnIndex = cursor.getColumnIndex(projection[0])
            return if (columnIndex < 0) null else cursor.getString(columnIndex)
        }
    }
}
