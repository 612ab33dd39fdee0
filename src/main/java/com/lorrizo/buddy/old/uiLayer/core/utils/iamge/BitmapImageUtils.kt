/*
 * Saves a Bitmap to a file path as JPEG or PNG at quality 100. Both methods take the same steps:
 * make sure the file exists, open a stream on it, compress into the stream and flush. The caller
 * gets no sign of failure, because the methods return Unit and an IOException is only printed.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.iamge

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片保存工具
 */
object BitmapImageUtils {
    /**
     * 保存图片至到sd卡的某一个目录
     *
     * @param bitmap       要保存的图片
     * @param url  保存的路径
     */
    @JvmStatic
    fun saveJPGBitmapToUrl(bitmap: Bitmap, url: String) {
        // If createOrExistsFile returns false, nothing is written and no error is raised.
        try {
            //文件不存在，则创建它
            if (FileUtils.createOrExistsFile(url)) {
                val file = FileUtils.getFileByPath(url)
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 保存图片至到sd卡的某一个目录
     *
     * @param bitmap       要保存的图片
     * @param url  保存的路径
     */
    @JvmStatic
    fun savePngBitmapToUrl(bitmap: Bitmap, url: String) {
        try {
            //文件不存在，则创建它
            if (FileUtils.createOrExistsFile(url)) {
                val file = FileUtils.getFileByPath(url)
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    // PNG is lossless, so Android ignores the quality value of 100 here.
                    fos.flush()
                    fos.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
