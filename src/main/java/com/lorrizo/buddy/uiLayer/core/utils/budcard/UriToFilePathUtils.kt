package com.lorrizo.buddy.uiLayer.core.utils.budcard

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

object UriToFilePathUtils {
    /**
     * Reads the MediaStore DATA column from the first row of the query.
     */
    fun uriToFilePath(context: Context, uri: Uri): String {
        val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
        // A null cursor throws here, and an empty cursor or a missing column makes getString
        // throw.
        val cursor: Cursor = context.contentResolver.query(
            uri,
            filePathColumns, null, null, null
        )!!
        return try {
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(filePathColumns[0])
            cursor.getString(columnIndex)
        } finally {
            cursor.close()
        }
    }
}
