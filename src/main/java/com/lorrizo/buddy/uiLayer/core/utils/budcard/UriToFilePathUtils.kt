package com.lorrizo.buddy.uiLayer.core.utils.budcard

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

object UriToFilePathUtils {
    /**
     * Reads the MediaStore DATA column from the first row of the query. Returns null when there
     * is no cursor, no row, no such column or no path in it.
     */
    fun uriToFilePath(context: Context, uri: Uri): String? {
        val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = context.contentResolver.query(
            uri,
            filePathColumns, null, null, null
        ) ?: return null
        return try {
            if (!cursor.moveToFirst()) return null
            val columnIndex: Int = cursor.getColumnIndex(filePathColumns[0])
            if (columnIndex < 0) null else cursor.getString(columnIndex)
        } finally {
            cursor.close()
        }
    }
}
