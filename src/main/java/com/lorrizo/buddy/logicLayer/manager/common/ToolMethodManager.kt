/*
 * Provides static helpers for resource packages and for rendered capture images.
 * downloadAndUnZipFile moves work to an IO thread and calls processDownloadAndUnzipFile. That
 * method reuses an existing unzipped folder, unzips a cached zip, or downloads the zip with Ion
 * and then unzips it. It reports through DownloadUnzipCallback on the main thread.
 * saveBitmapFileToFile stores raw bitmap pixels and their size in a RenderResultRealm record,
 * which isCaptureItemIsExist and coverResultToBitmap later look up by resultName.
 */
package com.lorrizo.buddy.logicLayer.manager.common

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.zip.CompressUtilWithZip4j
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ToolMethodManager {
    /**
     * Deletes an empty directory, or a file whose whole content reads as an empty string, so
     * callers can treat that path as absent. A blank argument or missing path does nothing, and
     * any exception is swallowed, leaving the path as it was.
     */
    @JvmStatic
    fun deleteIfFileSizeIsZero(filePath: String) {
        //文件 是否存在 ，并且size是  0
        if (filePath.isNotEmpty()) {
            try {
                if (FileUtils.isFileExists(filePath)) {
                    if (FileUtils.isDir(filePath)) {
                        // listFiles can return null, for example on an I/O error, and in that case
                        // the directory is kept.
                        val files = File(filePath).listFiles()
                        if (files != null && files.isEmpty()) {
                            FileUtils.delete(filePath)
                        }
                    } else {
                        val temps = FileIOUtils.readFile2String(filePath)
                        if (temps.isEmpty()) {
                            FileUtils.delete(filePath)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Hashes the UTF-8 bytes of content with MD5 and returns the 16-byte digest as 32 lowercase
     * hex characters. On any exception it logs and returns an empty string.
     */
    fun stringMD5(content: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(content.toByteArray())
            val digest = instance.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints as "ff" instead of "ffffffff".
                var i = b.toInt() and 0xff
                // toHexString drops leading zeros, so a value of 10 yields "a", which the padding
                // below turns into "0a".
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) { //如果是一位的话，补0
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Every callback from this method arrives on the main thread, through
     * ThreadUtils.runOnUiThread or observeOn(mainThread). Ion downloads asynchronously, so this
     * method can return before any result is known.
     */
    fun processDownloadAndUnzipFile(
        context: Context?,
        zipURL: String?,
        zipDir: String,
        zipName: String,
        callback: DownloadUnzipCallback
    ) {
        // A null context or an empty URL, dir or name fails at once, without touching the file
        // system.
        if (context == null
            || StringUtils.isEmpty(zipURL)
            || StringUtils.isEmpty(zipDir)
            || StringUtils.isEmpty(zipName)
        ) {
            ThreadUtils.runOnUiThread { callback.downloadOrUnzipFailed("${zipName}参数存在问题") }
            return
        }
        // For zipDir "/data/res" and zipName "pack.zip", the archive path is "/data/res/pack.zip"
        // and the unzipped folder checked is "/data/res/pack".
        val saveZipflPath = "$zipDir/$zipName"
        val saveUnZipDirPath =
            "$zipDir/${FileUtils.getFileNameNoExtension(zipName)}"
        // A zero-length zip, such as the empty placeholder created before a download, is deleted
        // here so it counts as missing and is downloaded again.
        deleteIfFileSizeIsZero(saveZipflPath)
        //压缩包不存在，重新下载
        if (!FileUtils.isFileExists(saveZipflPath)) {
            //创建文件目录和文件
            FileUtils.createOrExistsDir(zipDir)
            FileUtils.createOrExistsFile(saveZipflPath)
            // The response body is written straight into the placeholder file created just above.
            Ion.with(context)
                .load(zipURL)
                .write(File(saveZipflPath)) //在这里定义下载好的文件
                .withResponse()
                .setCallback(object : FutureCallback<Response<File>> {
                    override fun onCompleted(
                        e: Exception?,
                        result: Response<File>?
                    ) {
                        // Only a null exception together with HTTP status 200 counts as a finished
                        // download; result is assumed to be non-null when e is null.
                        if (e == null && result!!.headers.code() == 200) {
                            // Unzipping runs on an IO thread; a return value of 0 from
                            // uncompressZip4j counts as success, and any other value counts as
                            // failure.
                            val task = Observable.fromCallable {
                                return@fromCallable CompressUtilWithZip4j.uncompressZip4j(
                                    saveZipflPath,
                                    zipDir,
                                    ""
                                ) == 0
                            }
                            // doOnError notifies the caller and the subscribe error handler only
                            // logs, so an exception during unzip produces one failure callback.
                            task.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError {
                                    //判断错误
                                    callback.downloadOrUnzipFailed("${zipName}解压资源出错(1)")
                                }
                                .subscribe({
                                    if (it) {
                                        callback.downloadSuccess()
                                    } else {
                                        callback.downloadOrUnzipFailed("${zipName}解压资源出错(2)")
                                    }
                                }, {
                                    it.printStackTrace()
                                })
                            // Returning here skips the cleanup below, which applies only to failed
                            // downloads.
                            return
                        }
                        //出错了，把错误文件删除
                        FileUtils.delete(saveZipflPath)
                        FileUtils.delete(saveUnZipDirPath)
                        ThreadUtils.runOnUiThread(Runnable {
                            if (e != null) {
                                callback.downloadOrUnzipFailed(e.message ?: "下载zip包失败")
                            } else {
                                callback.downloadOrUnzipFailed("下载zip包失败")
                            }
                        })
                    }
                })
        } else {
            // An empty unzipped folder is removed so that it does not count as a finished
            // extraction.
            deleteIfFileSizeIsZero(saveUnZipDirPath)
            //解压缩包存在
            if (FileUtils.isFileExists(saveUnZipDirPath) && FileUtils.isDir(saveUnZipDirPath)) {
                ThreadUtils.runOnUiThread(Runnable { callback.downloadSuccess() })
                return
            }
            //解压缩包不存在，下载成功，解压缩
            val task = Observable.fromCallable {
                return@fromCallable CompressUtilWithZip4j.uncompressZip4j(
                    saveZipflPath,
                    zipDir,
                    ""
                ) == 0
            }
            // When unzipping fails here, the cached zip is deleted, so the next call downloads it
            // again instead of reusing a bad archive.
            task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    FileUtils.delete(saveZipflPath)
                    callback.downloadOrUnzipFailed("${zipName}解压资源出错(3)")
                }
                .subscribe({
                    if (it) {
                        callback.downloadSuccess()
                    } else {
                        FileUtils.delete(saveZipflPath)
                        callback.downloadOrUnzipFailed("${zipName}解压资源出错(4)")
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * 下载并解压素材资源包
     */
    @JvmStatic
    fun downloadAndUnZipFile(
        context: Context?,
        zipURL: String?,
        zipDir: String,
        zipName: String,
        callback: DownloadUnzipCallback
    ) {
        // Running processDownloadAndUnzipFile on an IO thread keeps its file checks off the
        // caller's thread. Every outcome reaches the caller only through callback.
        val task = Observable.fromCallable {
            processDownloadAndUnzipFile(
                context,
                zipURL,
                zipDir,
                zipName,
                callback
            )
            // The true value is never used; fromCallable just needs a return value.
            return@fromCallable true
        }
        // An exception thrown by processDownloadAndUnzipFile itself is only logged and never
        // reaches callback.
        task.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { }
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * 动作item是否已经生成
     */
    @JvmStatic
    fun isCaptureItemIsExist(itemBean: SpineCaptureItem): Boolean {
        // A record is looked up only for items with isRight set. Any other item, a missing record
        // or a lookup exception gives false.
        if (itemBean.isRight) {
            val realmImpl = RealmHelper()
            try {
                val renderResultRealm = realmImpl.getRenderResultRealm(itemBean.resultName)
                renderResultRealm?.let {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * 存储Bitmap像素到Realm
     */
    @JvmStatic
    fun saveBitmapFileToFile(
        item: SpineCaptureItem,
        imageMap: Bitmap?,
        callback: ToolSaveFileCallback
    ) {
        // A null bitmap fails synchronously on the caller's thread; every other outcome arrives on
        // the main thread.
        if (imageMap == null) {
            callback.saveFileFailed("imageMap 为null")
            return
        }
        val task = Observable.fromCallable {
            try {
                //bitmap->bytes
                val buffer = ByteBuffer.allocate(imageMap.byteCount)
                imageMap.copyPixelsToBuffer(buffer)
                val bytes = buffer.array()
                val width = imageMap.width
                val height = imageMap.height

                // Only width, height and raw bytes are stored, not the bitmap config, and
                // coverResultToBitmap always rebuilds the image as ARGB_8888.
                val renderResultRealm = RenderResultRealm()
                renderResultRealm.resultName = item.resultName
                renderResultRealm.type = item.type.value
                renderResultRealm.width = width
                renderResultRealm.height = height
                renderResultRealm.byteArray = bytes

                val realmImpl = RealmHelper()
                // The record is tagged with the user id from the last stored token.
                val lastToken = realmImpl.getLastToken()
                renderResultRealm.userID = lastToken.userId
                // The boolean returned by updateRenderResultRealm decides between saveFileSuccess
                // and saveFileFailed.
                return@fromCallable realmImpl.updateRenderResultRealm(renderResultRealm)
            } catch (e: Exception) {
                e.printStackTrace()
                return@fromCallable false
            }
        }
        task.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e ->
                callback.saveFileFailed("生成图片失败")
            }
            .subscribe({
                if (it) {
                    callback.saveFileSuccess()
                } else {
                    callback.saveFileFailed("生成图片失败")
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * resultName 转  Bitmap
     */
    @JvmStatic
    fun coverResultToBitmap(resultName: String): Bitmap? {
        // Rebuilds an ARGB_8888 bitmap of the stored size from the saved bytes. It returns null
        // when no record matches resultName, or when the bytes are fewer than the bitmap needs,
        // because copyPixelsFromBuffer then throws.
        try {
            val realmImpl = RealmHelper()
            val renderResultRealm = realmImpl.getRenderResultRealm(resultName)
            renderResultRealm?.let {
                val bitmap = Bitmap.createBitmap(
                    renderResultRealm.width,
                    renderResultRealm.height, Bitmap.Config.ARGB_8888
                )
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(it.byteArray))
                return bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
