package com.lorrizo.buddy.uiLayer.core.utils.budcard

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil
import java.io.ByteArrayOutputStream

object ImageConverBase64utils {

    /**
     * Encodes the image behind [fileUri] as a JPEG and returns it as Base64,
     * or an empty string if the image can't be loaded.
     */
    fun imageFileToBase64(context: Context, fileUri: Uri): String {
        val bitmap = ImagePathConvertUriUtil.getBitmapFromUri(context, fileUri) ?: return ""
        val bos = ByteArrayOutputStream()
        // Quality 100 gives the largest JPEG, and Base64 then adds about a third to its size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bytes = bos.toByteArray()
        // DEFAULT inserts line breaks every 76 characters, so the result is multi-line.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}
