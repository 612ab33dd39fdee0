/*
 * Prepares a resource update by clearing the download directory, downloading every source package
 * in parallel with Ion, and, once every response has returned HTTP 200, unzipping, copying into
 * the public resource directory and verifying the atlas PNG files. Control moves through a chain
 * of listeners: downloadResource, unZipFileWithOrder, copyFilesToPublicDir, checkFilesIsOK and
 * checkAllPngJson, each stage started from the previous stage's success callback. Progress,
 * failures, exception reports and the final version all go to one PrepareUpdateResourceCallback.
 * The verification results are posted to the UI thread through the context cast to
 * AppCompatActivity.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.content.Context
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.ProgressCallback
import com.lorrizo.buddy.logicLayer.bean.AllAtlasData
import com.lorrizo.buddy.logicLayer.bean.CheckSource
import com.lorrizo.buddy.logicLayer.bean.DownLoadProgressBean
import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean
import com.lorrizo.buddy.logicLayer.manager.extra.MasterManager
import com.lorrizo.buddy.logicLayer.manager.updateresources.CheckAllPngJsonCallback
import com.lorrizo.buddy.logicLayer.manager.updateresources.CopyFilesToPublicDirCallback
import com.lorrizo.buddy.uiLayer.core.utils.AppExecutors
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.listener.CheckExceptionListener
import com.lorrizo.buddy.uiLayer.listener.PrepareUpdateResourceCallback
import com.lorrizo.buddy.uiLayer.listener.UnZipFileListener
import com.lorrizo.buddy.old.util.zip.CompressUtilWithZip4j
import java.net.HttpURLConnection
import java.util.concurrent.Callable
import java.util.concurrent.Future
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Singleton with no fields; the state of one update lives in locals of downloadResource that its
 * callbacks capture.
 */
object UpdateResourceManager {

    @JvmStatic
    fun prepareUpdateResource(context: Context, checkSource: CheckSource, prepareUpdateResourceCallback: PrepareUpdateResourceCallback) {
        // The directory is emptied first so files left under the same names by an earlier run are
        // not extracted or copied together with the new packages.
        deleteAllInDownloadDir()
        downloadResource(context, checkSource, prepareUpdateResourceCallback)
    }

    private fun downloadResource(context: Context, checkSource: CheckSource, prepareUpdateResourceCallback: PrepareUpdateResourceCallback) {
        val sourceBeans = checkSource.source

        // A null or empty source list fails at once, before any directory is created or any
        // request is made.
        if (sourceBeans == null || sourceBeans.isEmpty()) {
            prepareUpdateResourceCallback.prepareUpdateResourceFailed("sourceBeans为空")
            return
        }

        // Ascending version order makes the last element the newest and makes extraction and
        // copying run oldest first, so a newer package's file replaces an older one at the same
        // public path; e.g. versions [3,1,2] become [1,2,3] and version is 3.
        val sortBeans = sourceBeans.sortedBy { it.sourceVersion }
        val downloadRequestCount = sortBeans.size
        val version = sortBeans[sortBeans.size - 1].sourceVersion
        // Counts responses that came back with HTTP 200; post-processing starts only when it
        // equals downloadRequestCount, so one failed package keeps that stage from ever starting.
        var downloadedSum = 0
        val resourceSaveDir = PathManager.NEW_RESOURCE_DOWNLOAD_DIR
        // Shared by every callback so a failure is reported once and later progress updates are
        // dropped.
        var isMissionFailed = false
        // Each list starts with a single 0f entry.
        val downLoadProgressBean = DownLoadProgressBean(mutableListOf(0f), mutableListOf(0f))
        val futures = ArrayList<Future<*>>()

        if (FileUtils.createOrExistsDir(resourceSaveDir)) {
            MasterManager.debugToast("创建资源下载目录成功")

            for (i in sortBeans.indices) {
                // add(i, ...) inserts at index i and pushes the initial 0f to the end, so for two
                // packages each list becomes [0, 1, 0]; the progress callback for package i then
                // overwrites slot i.
                downLoadProgressBean.downloaded.add(i, i.toFloat())
                downLoadProgressBean.total.add(i, i.toFloat())
                // The local name is guessed from the URL the same way getFileNameFromSourceBean
                // does later, so the unzip and copy stages find the same files.
                val fileName = URLUtil.guessFileName(sortBeans[i].sourceUrl, null, null)
                val destFile = PathManager.NEW_RESOURCE_DOWNLOAD_DIR + "/" + fileName
                MasterManager.debugToast(destFile)

                // Progress updates are posted to the main executor, so the progress lists are only
                // changed on that thread.
                val future = Ion.with(context)
                        .load(sortBeans[i].sourceUrl)
                        .progress(ProgressCallback { downloaded, total ->
                            AppExecutors.getInstance().main().execute {
                                if (!isMissionFailed) {
                                    downLoadProgressBean.downloaded[i] = downloaded.toFloat()
                                    downLoadProgressBean.total[i] = total.toFloat()
                                    // The ratio of all downloaded bytes to all expected bytes,
                                    // lowered by 0.3; e.g. 50 of 100 bytes in total gives 0.5 -
                                    // 0.3 = 0.2.
                                    val progress = downLoadProgressBean.downloaded.sum() / downLoadProgressBean.total.sum() - 0.3f
                                    prepareUpdateResourceCallback.prepareUpdateResourceProgress(progress)
                                }
                            }
                        })
                        .write(FileUtils.getFileByPath(destFile))
                        .withResponse()
                // Every future is kept so that the first failure can cancel all downloads that are
                // still running.
                futures.add(future)

                future.setCallback { e, result ->
                    if (e != null) {
                        // Only the first failure reaches the callback; the flag is set afterwards
                        // so later errors stay silent.
                        if (!isMissionFailed) prepareUpdateResourceCallback.prepareUpdateResourceFailed(e.message ?: "")
                        isMissionFailed = true
                        futures.forEach { it.cancel(true) }
                        return@setCallback
                    }
                    // The status code is checked separately because a response without an
                    // exception can still carry a non-200 code.
                    val code = result.headers.code()
                    val message = result.headers.message()
                    if (code != HttpURLConnection.HTTP_OK) {
                        // Prefers the response's exception message and otherwise reports the code
                        // and status text, e.g. "404 Not Found".
                        if (!isMissionFailed) prepareUpdateResourceCallback.prepareUpdateResourceFailed(if (result.exception == null) "$code $message" else result.exception.message
                                ?: "")
                        isMissionFailed = true
                        futures.forEach { it.cancel(true) }
                        return@setCallback
                    }
                    downloadedSum += 1
                    // once every package has arrived: unzip, copy and verify off the main thread
                    if (downloadedSum == downloadRequestCount) {
                        // The whole unzip, copy and verify chain runs synchronously inside call on
                        // an io thread; the returned Boolean is ignored, and the outcome is
                        // reported only through the listeners.
                        Observable.fromCallable(object : Callable<Boolean> {
                            override fun call(): Boolean {
                                // Only starts after every package has been written to disk.
                                unZipFileWithOrder(sortBeans, object : UnZipFileListener {
                                    override fun onSuccess(fileName: String) {
                                        MasterManager.debugToast("解压所有更新资源成功")
                                        copyFilesToPublicDir(sortBeans, object : CopyFilesToPublicDirCallback {
                                            override fun onCopySuccesss() {
                                                checkFilesIsOK(sortBeans, object : CheckExceptionListener {
                                                    override fun onNoException() {
                                                        (context as AppCompatActivity).runOnUiThread { prepareUpdateResourceCallback.prepareUpdateResourceSuccess(version) }
                                                    }

                                                    // The exception report comes from the missing-PNG
                                                    // check, after the atlas JSON may already have been
                                                    // replaced with its backup.
                                                    override fun onException(exceptionReportBean: ExceptionReportBean) {
                                                        (context as AppCompatActivity).runOnUiThread {
                                                            // Called on the UI thread before the report is
                                                            // passed on.
                                                            recoverAllPngAtlasJson()
                                                            exceptionReportBean?.let { prepareUpdateResourceCallback.prepareUpdateResourceUploadExceptionReport(it) }
                                                        }
                                                    }

                                                    override fun onFailed(msg: String) {
                                                        (context as AppCompatActivity).runOnUiThread {
                                                            recoverAllPngAtlasJson()
                                                            prepareUpdateResourceCallback.prepareUpdateResourceFailed(result.exception.localizedMessage
                                                                    ?: "")
                                                        }
                                                    }
                                                })
                                            }


                                            override fun onCopyFailed(errorMessage: String) {
                                                (context as AppCompatActivity).runOnUiThread { prepareUpdateResourceCallback.prepareUpdateResourceFailed(errorMessage) }
                                            }

                                        })
                                    }

                                    // Unlike the verification callbacks, the unzip failure and
                                    // exception paths call the callback directly on the io thread.
                                    override fun onFailed(msg: String) {
                                        prepareUpdateResourceCallback.prepareUpdateResourceFailed(msg)
                                    }

                                    override fun onException(exceptionReportBean: ExceptionReportBean) {
                                        // A null report is turned into a plain failure with a
                                        // fixed message.
                                        if (exceptionReportBean != null) {
                                            prepareUpdateResourceCallback.prepareUpdateResourceUploadExceptionReport(exceptionReportBean)
                                        } else
                                            prepareUpdateResourceCallback.prepareUpdateResourceFailed("数据上报错误")
                                    }
                                })
                                return false
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .doOnError(object : rx.functions.Action1<Throwable> {
                                    // Reports errors thrown by the chain itself; the subscriber's
                                    // error action then only prints the stack trace.
                                    override fun call(throwable: Throwable) {
                                        prepareUpdateResourceCallback.prepareUpdateResourceFailed(throwable.message
                                                ?: "")
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Action1<Boolean> { },
                                        Action1<Throwable> { it.printStackTrace() })

                    }
                }
            }
        } else {
            // Nothing is downloaded when the directory cannot be created.
            MasterManager.debugToast("创建资源更新目录失败")
            prepareUpdateResourceCallback.prepareUpdateResourceFailed("创建文件夹失败")
        }
    }

    /**
     * Extracts each archive, in list order, into a sibling folder named after the archive without
     * its extension, e.g. <dir>/pack.zip into <dir>/pack. An extraction exception stops at once
     * with onFailed; a missing archive or a folder that cannot be created only sets the flag and
     * the loop continues, giving a single onFailed at the end. An empty list also fails.
     */
    @JvmStatic
    fun unZipFileWithOrder(sourceBeans: List<CheckSource.SourceBean>, unZipFileListener: UnZipFileListener) {
        MasterManager.debugToast("开始解压更新资源包")
        if (!CollectionUtils.isEmpty(sourceBeans)) {
            var unZipFailed = false
            for (sourceBean in sourceBeans) {
                val filePath = getFileNameFromSourceBean(sourceBean)
                val destFile = PathManager.NEW_RESOURCE_DOWNLOAD_DIR + "/" + filePath
                val unzipDest = PathManager.NEW_RESOURCE_DOWNLOAD_DIR + "/" + FileUtils.getFileNameNoExtension(filePath)
                MasterManager.debugToast(destFile)
                MasterManager.debugToast(unzipDest)
                if (FileUtils.createOrExistsDir(unzipDest)) {
                    MasterManager.debugToast("创建${unzipDest}成功")
                    if (FileUtils.isFileExists(destFile)) {
                        try {
                            MasterManager.debugToast("解压资源")
                            CompressUtilWithZip4j.uncompressZip4j(destFile, unzipDest, "")
                            MasterManager.debugToast("解压资源成功")

                        } catch (e: Exception) {
                            MasterManager.debugToast("解压资源失败")
                            unZipFailed = true
                            unZipFileListener.onFailed(e.message ?: "")
                            // Returning here keeps a second onFailed from being sent after the
                            // loop.
                            return
                        }
                    } else {
                        unZipFailed = true
                    }
                } else {
                    unZipFailed = true
                }
            }
            if (unZipFailed) {
                MasterManager.debugToast("有更新资源解压异常")
                unZipFileListener.onFailed("解压异常")
            } else {
                MasterManager.debugToast("所有更新资源解压成功")
                unZipFileListener.onSuccess("解压成功")
            }
        } else {
            unZipFileListener.onFailed("sourcebeans为空")
        }
    }

    /**
     * Merges the contents of each extracted folder into the public resource directory in list
     * order, so later packages replace files with the same path. A failed copy does not stop the
     * remaining copies; one onCopyFailed is sent after all are tried.
     */
    internal fun copyFilesToPublicDir(sourcebeans: List<CheckSource.SourceBean>, copyFilesToPublicDirCallback: CopyFilesToPublicDirCallback) {
        MasterManager.debugToast("复制解压后的资源到public目录")
        val fileNames = getFilesnameFromSourceBeans(sourcebeans)
        if (!CollectionUtils.isEmpty(fileNames)) {
            var hasException = false
            for (fileName in fileNames) {
                MasterManager.debugToast(fileName)
                // Rebuilds the folder path that unZipFileWithOrder extracted into, using the same
                // name rule.
                val fileNoExtensionSrcPath = PathManager.NEW_RESOURCE_DOWNLOAD_DIR + "/" + FileUtils.getFileNameNoExtension(fileName)
                try {
                    org.apache.commons.io.FileUtils.copyDirectory(FileUtils.getFileByPath(fileNoExtensionSrcPath), FileUtils.getFileByPath(PathManager.HUMAN_RESOUCES_PUBLIC_DIR))
                } catch (e: Exception) {
                    MasterManager.debugToast(e.message)
                    hasException = true
                }
            }
            if (hasException) {
                MasterManager.debugToast("拷贝文件有异常")
                copyFilesToPublicDirCallback.onCopyFailed("拷贝文件有异常")
            } else {
                MasterManager.debugToast("拷贝文件是ok的")
                copyFilesToPublicDirCallback.onCopySuccesss()
            }

        } else {
            copyFilesToPublicDirCallback.onCopyFailed("fileNames为空")
        }
    }

    /**
     * Checks that every PNG listed in all_png_atlas.json exists under the public directory and
     * reports the missing ones. The list must not be empty, because its last element supplies the
     * version that is reported. If the JSON file is absent, nothing is counted as missing and the
     * check succeeds.
     */
    private fun checkAllPngJson(sourcebeans: List<CheckSource.SourceBean>, checkAllPngJsonCallback: CheckAllPngJsonCallback) {
        MasterManager.debugToast("开始校验数据")
        val changedPngFiles: MutableList<String>? = ArrayList()
        val finalPngPath = PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/"
        val versionList = ArrayList<Int>()
        val allPngJsonTXTPath = PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/all_png_atlas.json"
        val backup_allPngJsonTXTPath = PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/all_png_atlas_backup.json"
        val backJsonLength = FileUtils.getFileLength(backup_allPngJsonTXTPath)
        // A current JSON that is shorter than its backup is replaced by the backup before it is
        // parsed.
        if (FileUtils.getFileLength(allPngJsonTXTPath) < backJsonLength) {
            MasterManager.debugToast("现在的allPNGJSON比backup的要小，有异常,回退到backup的allPNGJSON")
            FileUtils.copy(backup_allPngJsonTXTPath, allPngJsonTXTPath)
        }
        var hasLostPngFile = false
        if (FileUtils.isFileExists(allPngJsonTXTPath)) {
            MasterManager.debugToast("校验ALLPNGJSON数据")
            val allPNGJSONStr = FileIOUtils.readFile2String(allPngJsonTXTPath)
            val allAtlasData = GsonUtils.fromJson(allPNGJSONStr, AllAtlasData::class.java)
            val all_atlas_dataNode = allAtlasData.all_atlas_data
            var count = 0
            if (all_atlas_dataNode != null) {
                for (value in all_atlas_dataNode.values) {
                    val pngfile = finalPngPath + value
                    if (!FileUtils.isFileExists(pngfile)) {
                        hasLostPngFile = true
                        // count matches the list size at each step, so this inserts at the end and
                        // keeps the order of the atlas entries.
                        changedPngFiles!!.add(count, value)
                        count++
                    }
                }
            }
        }
        // Only the newest version goes into the report, since the list was sorted ascending.
        versionList.add(sourcebeans[sourcebeans.size - 1].sourceVersion)
        if (hasLostPngFile) {
            MasterManager.debugToast("ALLPNGJSON有异常, 上报后台")
            val exceptionReportBean = ExceptionReportBean()
            exceptionReportBean.type = ExceptionReportBean.ExceptionType.NotFoundSourceFile.ordinal

            exceptionReportBean.inUseSourceVersion = versionList.toIntArray()
            val exceptionDesc = exceptionReportBean.exceptionDesc
            // Several atlas entries can point to the same PNG, so duplicate paths are removed.
            exceptionDesc.path = changedPngFiles!!.distinct()
            checkAllPngJsonCallback.onAllPngJsonCheckFailed(exceptionReportBean)
        } else {
            MasterManager.debugToast("ALLPNGJSON没有异常")
            checkAllPngJsonCallback.onAllPngJsonCheckSuccess()
        }
    }

    internal fun checkFilesIsOK(sourcebeans: List<CheckSource.SourceBean>, checkExceptionListener: CheckExceptionListener) {
        checkAllPngJson(sourcebeans, object : CheckAllPngJsonCallback {
            override fun onAllPngJsonCheckSuccess() {
                for (sourceBean in sourcebeans) {
                    // Each put overwrites the same key, so the stored value is the last bean's
                    // version; for a sorted list [1,2,3] it ends up as 3.
                    SPStaticUtils.put("source_version", sourceBean.sourceVersion)
                }
                checkExceptionListener.onNoException()
            }

            override fun onAllPngJsonCheckFailed(exceptionReportBean: ExceptionReportBean?) {
                // The listener always gets a non-null report, with an empty one used when the
                // check passed null.
                checkExceptionListener.onException(exceptionReportBean ?: ExceptionReportBean())
            }
        })
    }

    @JvmStatic
    fun recoverAllPngAtlasJson() {
        ResourceUtils.recoveryAllPngAtlasJsonFile()
    }

    @JvmStatic
    fun getFilesnameFromSourceBeans(sourcebeans: List<CheckSource.SourceBean>): List<String> {
        val result = ArrayList<String>()
        if (!CollectionUtils.isEmpty(sourcebeans)) {
            for (sourceBean in sourcebeans) {
                result.add(URLUtil.guessFileName(sourceBean.sourceUrl, null, null))
            }
        }
        return result
    }

    fun getFileNameFromSourceBean(sourceBean: CheckSource.SourceBean): String {
        return URLUtil.guessFileName(sourceBean.sourceUrl, null, null)
    }

    @JvmStatic
    fun deleteAllInDownloadDir() {
        MasterManager.debugToast("清空更新资源目录资源")
        val resourceSaveDir = PathManager.NEW_RESOURCE_DOWNLOAD_DIR
        // Deletes only the directory's contents; the next line makes sure the directory exists
        // afterwards.
        FileUtils.deleteAllInDir(resourceSaveDir)
        FileUtils.createOrExistsDir(resourceSaveDir)
    }


}
