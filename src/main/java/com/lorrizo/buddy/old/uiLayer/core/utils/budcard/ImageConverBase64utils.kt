/*
 * Turns an image referenced by a Uri into a Base64 string by decoding it to a Bitmap and
 * re-encoding it as JPEG at quality 100.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.budcard

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil
import java.io.ByteArrayOutputStream

object ImageConverBase64utils {
    fun imageFileToBase64(context: Context, fileUri: Uri): String {
        val bitmap = ImagePathConvertUriUtil.getBitmapFromUri(context, fileUri)
        bitmap?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream) // 将Bitmap压缩为JPEG格式并写入ByteArrayOutputStream
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray() // 获取ByteArrayOutputStream中的字节数组
            // Base64.DEFAULT wraps the output with line breaks, so receivers must accept them.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
        // A Uri that yields no Bitmap gives an empty string, not null.
        return ""
    }
}
