/*
 * Extracts a zip archive with zip4j into a destination directory, returning 0 on success and -1
 * after logging a ZipException.
 */
package com.lorrizo.buddy.old.util.zip

import com.blankj.utilcode.util.LogUtils
import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

object CompressUtilWithZip4j {
    fun uncompressZip4j(zipFilePath:String, desPath:String, password:String):Int{
        val sFile=File(zipFilePath)
        val dFile=File(desPath)
        try {
            val zFile=ZipFile(sFile)

            if (!zFile.isValidZipFile){
                // Thrown into the local catch, so an invalid archive also yields -1.
                throw ZipException("压缩文件不合法,可能被损坏.")
            }
            if (dFile.isDirectory && !dFile.exists()){
                dFile.mkdir()
            }
            if (zFile.isEncrypted){
                // The password is applied only to encrypted archives and is otherwise ignored.
                zFile.setPassword(password.toCharArray())
            }
            zFile.extractAll(desPath)
            LogUtils.d("uncompressZip4j: 解压成功")
            return 0
        }catch (e:ZipException){
            LogUtils.e("uncompressZip4j: 异常：$e")
        }
        // Only ZipException is caught; other exceptions reach the caller.
        return -1
    }
}
