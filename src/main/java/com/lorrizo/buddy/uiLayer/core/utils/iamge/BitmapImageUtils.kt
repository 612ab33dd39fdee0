/*
 * Writes a Bitmap to a file path as JPEG or PNG at quality 100. Both methods take the same
 * create-then-stream steps and differ only in format.
 */
package com.lorrizo.buddy.uiLayer.core.utils.iamge

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapImageUtils {


    /**
     * 给定 bitmap 和 保存路径，保存本地
     */
    @JvmStatic
    fun saveJPGBitmapToUrl(bitmap: Bitmap, url: String) {
        try {
            // createOrExistsFile makes missing parent folders and the file; when it returns false
            // nothing is written and the caller is not told.
            val isSuccess = FileUtils.createOrExistsFile(url)
            if (isSuccess) {
                val file: File = FileUtils.getFileByPath(url)
                // FileOutputStream truncates any existing file, and use closes the stream even if
                // compress throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 给定 bitmap 和 保存路径，保存本地
     */
    @JvmStatic
    fun savePngBitmapToUrl(bitmap: Bitmap, url: String) {
        try {
            val isSuccess = FileUtils.createOrExistsFile(url)
            if (isSuccess) {
                val file: File = FileUtils.getFileByPath(url)
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
