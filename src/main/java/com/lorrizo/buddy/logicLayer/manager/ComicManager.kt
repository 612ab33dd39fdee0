/*
 * Downloads comic and game resource zips, unpacks them into resource folders, and builds
 * Spine-style atlas text files for comic pages from those unpacked folders. prepareComicfiles and
 * prepareGameFiles chain a download method into the matching unzip method and collapse the result
 * into one success or failure callback. The existence of the unpacked folder under the resource
 * root is what makes a later download be skipped, and deleteOldFiles removes that folder when the
 * stored content version differs. Page atlases are written as comic-result-<page>.atlas under the
 * comic resource root; generateComicAtlas reuses such a file if it exists, and deleteAllComicAtlas
 * removes them all. The Rx-based methods do file work on the io scheduler and call their listeners
 * on the Android main thread.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.koushikdutta.ion.Ion
import com.lorrizo.buddy.logicLayer.bean.ComicMetadata
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils
import com.lorrizo.buddy.uiLayer.listener.DeleteAllComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.DeleteOldComicListener
import com.lorrizo.buddy.uiLayer.listener.DownloadComicListener
import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.PrepareComicfilesListener
import com.lorrizo.buddy.uiLayer.listener.UnzipComicListener
import com.lorrizo.buddy.old.util.zip.CompressUtilWithZip4j
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps no fields, so every call depends only on its arguments and the PathManager paths.
 */
object ComicManager {

    @JvmStatic
    fun prepareComicfiles(context: Context, caricatureInfo: CaricatureInfo, prepareComicfilesListener: PrepareComicfilesListener) {
        // The download listener's zip path goes straight into the unzip step, so the unzip reads
        // the file the download just wrote into the temp folder.
        downloadComicFiles(context, caricatureInfo, object : DownloadComicListener {
            override fun downloadFinished(zipName: String) {
                unZipComicResource(zipName, object : UnzipComicListener {
                    override fun unzipSuccess(s: String) {
                        prepareComicfilesListener.prepareComicSuccess()
                    }

                    override fun unzipFailed() {
                        prepareComicfilesListener.prepareComicFailed()
                    }
                })
            }

            override fun downloadFailed() {
                prepareComicfilesListener.prepareComicFailed()
            }

            // The unpacked folder is already present, so success is reported without downloading
            // or unzipping again.
            override fun isExists(zipName: String) {
                prepareComicfilesListener.prepareComicSuccess()
            }
        })
    }

    /**
     * 下载漫画资源包
     */
    @JvmStatic
    fun downloadComicFiles(
        context: Context,
        caricatureInfo: CaricatureInfo,
        downloadComicListener: DownloadComicListener
    ) {
        val resourceUrl = caricatureInfo.resourceUrl
        val zipName = caricatureInfo.zipName
        // The folder name is the zip name without its extension, e.g. "comicA.zip" gives "comicA",
        // the same name the unzip step copies to.
        val zipDirName =
            FileUtils.getFileNameNoExtension(zipName)

        if (FileUtils.createOrExistsDir(PathManager.COMIC_RESOURCE)) {
            // Only the unpacked folder is checked, not the zip; if it exists, the download is
            // skipped entirely.
            if (!FileUtils.isFileExists("${PathManager.COMIC_RESOURCE}/${zipDirName}")) {
                val zipPath = "${PathManager.COMIC_DOWNLAOD_TEMP}/$zipName"
                // Rejects zip names that would leave the temp folder once resolved, e.g.
                // "../x.zip", before any file is created.
                if (!isPathInsideDir(PathManager.COMIC_DOWNLAOD_TEMP, zipPath)) {
                    downloadComicListener.downloadFailed()
                } else if (FileUtils.createOrExistsFile(zipPath)) {
                    // The body is streamed into the temp zip file, and the timeout is 10000 ms.
                    Ion.with(context)
                        .load(resourceUrl)
                        .setTimeout(10000)
                        .write(File(zipPath))
                        .withResponse()
                        .setCallback { e, response ->
                            if (e != null) {
                                downloadComicListener.downloadFailed()
                            } else {
                                // A non-200 reply can still have written a body such as an error
                                // page, so the written file is deleted before failure is reported.
                                val code = response.headers.code()
                                if (code != 200) {
                                    FileUtils.delete(response.result)
                                    downloadComicListener.downloadFailed()
                                } else {
                                    // Passes the full temp path, not the bare zip name, because
                                    // unZipComicResource opens it directly.
                                    downloadComicListener.downloadFinished(zipPath)
                                }
                            }
                        }
                }
            } else {
                // Unlike downloadFinished, this passes the bare zip name; prepareComicfiles
                // ignores the value.
                zipName?.let { downloadComicListener.isExists(it) }
            }
        }
    }

    //下载游戏的res资源
    @JvmStatic
    fun prepareGameFiles(
        context: Context,
        caricatureInfo: CaricatureInfo,
        prepareComicfilesListener: PrepareComicfilesListener
    ) {
        // Same chain as prepareComicfiles, but it uses the game temp and game resource folders.
        downloadGameFiles(context, caricatureInfo, object : DownloadComicListener {
            override fun downloadFinished(zipName: String) {
                unZipGameResource(zipName, object : UnzipComicListener {
                    override fun unzipSuccess(s: String) {
                        prepareComicfilesListener.prepareComicSuccess()
                    }

                    override fun unzipFailed() {
                        prepareComicfilesListener.prepareComicFailed()
                    }
                })
            }

            override fun downloadFailed() {
                prepareComicfilesListener.prepareComicFailed()
            }

            override fun isExists(zipName: String) {
                prepareComicfilesListener.prepareComicSuccess()
            }
        })
    }


    /**
     * 下载游戏资源包
     */
    @JvmStatic
    fun downloadGameFiles(
        context: Context,
        caricatureInfo: CaricatureInfo,
        downloadComicListener: DownloadComicListener
    ) {
        val resourceUrl = caricatureInfo.resourceUrl
        val zipName = caricatureInfo.zipName
        val zipDirName =
            FileUtils.getFileNameNoExtension(zipName)

        if (FileUtils.createOrExistsDir(PathManager.COMIC_RESOURCE)) {
            // The skip check looks for the unpacked folder under the game resource root, which is
            // where unZipGameResource copies to.
            if (!FileUtils.isFileExists("${PathManager.GAME_RES_RESOURCE}/${zipDirName}")) {
                val zipPath = "${PathManager.GAME_DOWNLOAD_TEMP}/$zipName"
                if (!isPathInsideDir(PathManager.GAME_DOWNLOAD_TEMP, zipPath)) {
                    downloadComicListener.downloadFailed()
                } else if (FileUtils.createOrExistsFile(zipPath)) {
                    Ion.with(context)
                        .load(resourceUrl)
                        .setTimeout(10000)
                        .write(File(zipPath))
                        .withResponse()
                        .setCallback { e, response ->
                            if (e != null) {
                                downloadComicListener.downloadFailed()
                            } else {
                                val code = response.headers.code()
                                if (code != 200) {
                                    FileUtils.delete(response.result)
                                    downloadComicListener.downloadFailed()
                                } else {
                                    downloadComicListener.downloadFinished(zipPath)
                                }
                            }
                        }
                }
            } else {
                zipName?.let { downloadComicListener.isExists(it) }
            }
        }
    }

    /**
     * 解压游戏的res资源
     * */
    @JvmStatic
    fun unZipGameResource(zipPath: String, unzipComicListener: UnzipComicListener) {
        // The callable sets this captured flag, and its final value is emitted as the callable's
        // result.
        var isSuccess = false
        //异步
        Observable.fromCallable {
            // Extracts into the temp folder, so the archive is expected to hold a top-level folder
            // named like the zip.
            val result =
                CompressUtilWithZip4j.uncompressZip4j(
                    zipPath,
                    PathManager.GAME_DOWNLOAD_TEMP,
                    ""
                )
            // Only a return value of 0 counts as a successful extraction; any other value skips
            // the copy.
            if (result == 0) {
                // For ".../temp/game1.zip" the source is "<GAME_DOWNLOAD_TEMP>/game1" and the
                // target is "<GAME_RES_RESOURCE>/game1".
                val dir =
                    "${PathManager.GAME_DOWNLOAD_TEMP}/${
                        FileUtils.getFileNameNoExtension(
                            zipPath
                        )
                    }"
                val targetDir =
                    "${PathManager.GAME_RES_RESOURCE}/${
                        FileUtils.getFileNameNoExtension(
                            zipPath
                        )
                    }"

                if (
                    FileUtils.createOrExistsDir(targetDir)
                ) {
                    // The copy decides success; if the target directory cannot be created,
                    // isSuccess stays false.
                    isSuccess = FileUtils.copy(dir, targetDir)
                }
                // Success also needs the copy to succeed. Otherwise the target folder is removed
                // so that a later download is not blocked.
                if (!isSuccess) {
                    FileUtils.delete(targetDir)
                }
            } else {
                isSuccess = false
            }
            isSuccess
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSuccess ->
                if (isSuccess) {
                    unzipComicListener.unzipSuccess(zipPath)
                } else {
                    unzipComicListener.unzipFailed()
                }
            }, {
                // A thrown exception is printed and reported as a failed unzip.
                it.printStackTrace()
                unzipComicListener.unzipFailed()
            })
    }

    @JvmStatic
    fun unZipComicResource(zipPath: String, unzipComicListener: UnzipComicListener){
        // Mirrors unZipGameResource, using the comic temp folder and the comic resource root.
        var isSuccess = false
        //异步
        Observable.fromCallable {
            val result =
                CompressUtilWithZip4j.uncompressZip4j(
                    zipPath,
                    PathManager.COMIC_DOWNLAOD_TEMP,
                    ""
                )
            if (result == 0) {
                val dir =
                    "${PathManager.COMIC_DOWNLAOD_TEMP}/${
                        FileUtils.getFileNameNoExtension(
                            zipPath
                        )
                    }"
                // This target is the folder whose existence makes downloadComicFiles skip the next
                // download.
                val targetDir =
                    "${PathManager.COMIC_RESOURCE}/${
                        FileUtils.getFileNameNoExtension(
                            zipPath
                        )
                    }"

                if (
                    FileUtils.createOrExistsDir(targetDir)
                ) {
                    isSuccess = FileUtils.copy(dir, targetDir)
                }
                // A partial target folder is removed; otherwise downloadComicFiles would treat the
                // comic as present.
                if (!isSuccess) {
                    FileUtils.delete(targetDir)
                }
            } else {
                isSuccess = false
            }
            isSuccess
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSuccess ->
                if (isSuccess) {
                    unzipComicListener.unzipSuccess(zipPath)
                } else {
                    unzipComicListener.unzipFailed()
                }
            }, {
                it.printStackTrace()
                unzipComicListener.unzipFailed()
            })
    }


    /**
     * These helpers only build paths in the layout <COMIC_RESOURCE>/<comic>/<page>/..., with audio
     * under <comic>/audio; none of them checks that the file exists.
     */
    @JvmStatic
    fun getComicJsonPath(comicName: String, pageName: String): String {
        return "${PathManager.COMIC_RESOURCE}/$comicName/$pageName/skeleton.json"
    }

    @JvmStatic
    fun getComicMetadataJsonPath(comicName: String): String {
        return "${PathManager.COMIC_RESOURCE}/$comicName/comic_metadata.json"
    }

    @JvmStatic
    fun getMetaDataJsonPath(comicName: String, pageName: String): String {
        return "${PathManager.COMIC_RESOURCE}/$comicName/$pageName/metadata.json"
    }

    @JvmStatic
    fun getMp3Path(comicName: String, audioPath: String): String {
        return "${PathManager.COMIC_RESOURCE}/$comicName/audio/$audioPath"
    }

    @JvmStatic
    fun generateComicAtlas(comicName:String,pageName:String,friendJson:ImageJson?,multiBonesData:String?,generateComicAtlasCallback:GenerateComicAtlasCallback) {
        // startGenerating always fires first, even when an existing atlas is returned at once.
        generateComicAtlasCallback.startGenerating()
        //先判断pageName了的atlas文件存不存在，不存在,需要判断该漫画资源文件是否存在
        val pageAtlasPath= getPageAtlasPath(pageName)
        // A previously written atlas for this page name is reused without rebuilding;
        // deleteAllComicAtlas clears these files.
        if (!FileUtils.isFileExists(pageAtlasPath)) {
            Observable.fromCallable {
                generateComicPageAtlas(comicName,pageName,friendJson,multiBonesData)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // doOnError reports the failure to the callback, and the error then also
                    // reaches the print-only error handler below.
                    generateComicAtlasCallback.genratingFailed(it.message ?: "")
                }
                .subscribe({
                    // generateComicPageAtlas returns an empty string for a missing comic folder, a
                    // missing or empty pageAtlas.json, or JSON that parses to null.
                    if (StringUtils.isEmpty(it)) {
                        generateComicAtlasCallback.genratingFailed("atlas生成路径为空")
                    } else {
                        generateComicAtlasCallback.finishGenerating(it)
                    }
                }, {
                    it.printStackTrace()
                })
        } else {
            generateComicAtlasCallback.finishGenerating(pageAtlasPath)
        }
    }

    @JvmStatic
    fun generateComicPageAtlas(comicName:String,pageName:String,friendJson: ImageJson?,multiBonesData:String?):String{
        //漫画资源不存在
        val comicDir = "${PathManager.COMIC_RESOURCE}/$comicName"
        // Returns "" instead of throwing, so callers tell failure from success by an empty result.
        if (!FileUtils.isFileExists(comicDir)) {
            return ""
        }

        //pageAtlas文件json缺失则不走atlas生成逻辑
        val pageAtlasJson = comicDir + "/pageAtlas.json"
        if (!FileUtils.isFileExists(pageAtlasJson)) {
            return ""
        }
        val pageAtlasContent = FileIOUtils.readFile2String(pageAtlasJson)
        if (StringUtils.isEmpty(pageAtlasContent)) {
            return ""
        }

        // pageAtlas.json maps a page name to atlas file paths relative to the comic resource root,
        // e.g. {"p1":["comicA/p1.atlas"]}.
        val pageAtlasMap = GsonUtils.fromJson<Map<String, List<String>>>(pageAtlasContent,
            object : TypeToken<Map<String, List<String>>>() {}.type
        )

        //json都没有则不走生产atlas逻辑
        if (pageAtlasMap == null) {
            return ""
        }
        //生成漫画atlas路径
        val comicAtlasPath = "${PathManager.COMIC_RESOURCE}/comic-result-$pageName" + ".atlas"
        if (FileUtils.createOrExistsFile(comicAtlasPath)) {
            //获取page对应的atlas路径
            val pageAtlasList = pageAtlasMap[pageName]
            if (pageAtlasList != null) {
                val stringBuilder = StringBuilder()
                for (atlasName in pageAtlasList) {
                    // Atlas files that are missing or empty contribute nothing; the rest are
                    // concatenated in list order.
                    val atlasContent = FileIOUtils.readFile2String("${PathManager.COMIC_RESOURCE}/${atlasName}")
                    if (!StringUtils.isEmpty(atlasContent)) {
                        atlasContent.lines().forEach {
                            // Image lines are re-rooted under the comic's allpng folder, e.g.
                            // "p1.png" in comic "comicA" becomes "comicA/allpng/p1.png"; region
                            // and property lines are copied unchanged.
                            if (it.contains(".png")) {
                                stringBuilder.append("${comicName}/allpng/${it}")
                                stringBuilder.appendLine()
                            } else {
                                stringBuilder.append(it)
                                stringBuilder.appendLine()
                            }
                        }
                    }
                }

                //添加好友图片atlas数据
                val imageAtlasString = if (friendJson != null) {
                    // Both branches pass "../" as the path prefix and differ only in passing the
                    // friend image data or null.
                    AtlasManagerKT.getAllComicImageAtlas(friendJson,"../")
                } else {
                    AtlasManagerKT.getAllComicImageAtlas(null,"../")
                }
                stringBuilder.append(imageAtlasString)
                stringBuilder.appendLine()

                if (!StringUtils.isEmpty(multiBonesData)) {
                    val bonesDataList = mutableListOf<String>()
                    // multiBonesData is a JSON object of string values; the keys are ignored and
                    // only the values are passed on to look up atlases.
                    val bonesDataMap = GsonUtils.fromJson<Map<String, String>>(multiBonesData!!,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    for (value in bonesDataMap.values) {
                        bonesDataList.add(value)
                    }
                    val atlasListByAttachmentName = MergeAtlasManager.getAtlasListByAttachmentName(bonesDataList)
                    stringBuilder.append(getAllAtlasFromPaths(atlasListByAttachmentName))
                    stringBuilder.appendLine()
                }

                // Writes the whole concatenated text in one call, after the page, image and bone
                // atlas sections have been appended in that order.
                FileIOUtils.writeFileFromString(comicAtlasPath, stringBuilder.toString())
            }
        }

        return comicAtlasPath
    }


    /**
     * Builds one atlas text from atlas files under HUMAN_RESOUCES_PUBLIC_DIR, with image lines
     * rewritten relative to the comic resource root.
     */
    fun getAllAtlasFromPaths(atlasPaths: List<String>):String{
        val atlasFolderName = "../${PathManager.CUSTOM_DIR}"
        // Duplicate paths are dropped first, so an atlas shared by several bones appears only
        // once; an empty list gives "".
        val uniqueAtlasList = atlasPaths.distinct()
        if (!CollectionUtils.isEmpty(uniqueAtlasList)) {
            val stringBuilder = StringBuffer()
            uniqueAtlasList.forEach {
                val atlasContent =
                    FileIOUtils.readFile2String("${PathManager.HUMAN_RESOUCES_PUBLIC_DIR}/$it")
                // Only the path's parent folder name is used, to rebuild the image location under
                // CUSTOM_DIR.
                val atlasFileUtils = FileUtils.getFileByPath(it)

                val fileParentName = atlasFileUtils.parent
                if (!StringUtils.isEmpty(atlasContent)) {
                    atlasContent.lines().forEach { line ->
                        if (line.contains(".png")) {
                            // E.g. path "hair/a.atlas" and line "a.png" give
                            // "../<CUSTOM_DIR>/hair/a.png".
                            stringBuilder.append("${atlasFolderName}/${fileParentName}/$line")
                            stringBuilder.appendLine()
                        } else {
                            stringBuilder.append(line)
                            stringBuilder.appendLine()
                        }
                    }
                }
            }
            return stringBuilder.toString()
        } else {
            return ""
        }
    }

    @JvmStatic
    fun genearateComicRestAtlas(comicName: String, imageJson: ImageJson?, multiBonesData: String?){
        // Builds atlases for every page except the first, on the io scheduler; the returned paths
        // are discarded and errors are only printed.
        Observable.fromCallable {
            //新漫画
            if (NewComicManager.isNewComic(comicName)) {
                val newComicMetadata = NewComicManager.getNewComicMetadata(comicName)
                val newcomicInfoList = newComicMetadata.content
                if (!newcomicInfoList.isEmpty()) {
                    // Drops the first page entry from the content list before looping, so only
                    // later pages are generated here.
                    newcomicInfoList.removeAt(0)
                    LogUtils.json(newcomicInfoList)
                    for (info in newcomicInfoList) {
                        val pageName = info.name
                        generateComicPageAtlas(comicName, pageName, imageJson, multiBonesData)
                    }
                }
            } else {
                val metadataJson = FileIOUtils.readFile2String(getComicMetadataJsonPath(comicName))
                // If the metadata file is missing or unreadable, parsing or accessing content can
                // throw, and the error only reaches printStackTrace.
                val metadata = GsonUtils.fromJson(metadataJson, ComicMetadata::class.java)
                val contentList = metadata.content
                if (!contentList.isEmpty()) {
                    contentList.removeAt(0)
                    LogUtils.json(contentList)
                    for (info in contentList) {
                        val pageName = info.name
                        LogUtils.d("旧漫画" + pageName)
                        generateComicPageAtlas(comicName, pageName, imageJson, multiBonesData)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    /**
     * Resolves both paths canonically, so ".." and symlinks are taken into account, and requires
     * the target to lie strictly below the base.
     */
    private fun isPathInsideDir(baseDir: String, path: String): Boolean {
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(path).canonicalFile
            // Appending a separator keeps a sibling like "/tmp2/x" from matching base "/tmp"; the
            // base itself is also rejected.
            target != base && target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
        } catch (e: Exception) {
            // Any error while resolving, such as an IOException from canonicalFile, counts as
            // outside.
            false
        }
    }

    //没有对ComicAtlas的路径做非空判断，可能会有隐患
    @JvmStatic
    fun getPageAtlasPath( pageName: String?): String{
        // Uses the same naming as generateComicPageAtlas, e.g. page "p1" gives
        // "<COMIC_RESOURCE>/comic-result-p1.atlas".
        return "${PathManager.COMIC_RESOURCE}/comic-result-$pageName" + ".atlas"
    }

    @JvmStatic
    fun deleteOldFiles(caricatureInfo: CaricatureInfo, deleteOldComicListener: DeleteOldComicListener) {
        //删除相同的文件 比对版本
        Observable.fromCallable {
            try {
                val caricatureId = caricatureInfo.id
                val contentVersion = caricatureInfo.version
                val comicZipName = caricatureInfo.zipName
                val comicZipPath = PathManager.COMIC_RESOURCE + "/" + comicZipName
                val comicDirName = FileUtils.getFileNameNoExtension(comicZipName)
                val comicDirPath = PathManager.COMIC_RESOURCE + "/" + comicDirName

                // The stored value is keyed by the caricature id, so each comic keeps its own
                // version.
                val saveContentVersion =
                    VersionControlUtils.restoreContentVersion(caricatureId)
                if (saveContentVersion != contentVersion) {
                    //删除文件
                    if (isPathInsideDir(PathManager.COMIC_RESOURCE, comicZipPath)) {
                        FileUtils.delete(comicZipPath)
                    }
                    if (isPathInsideDir(PathManager.COMIC_RESOURCE, comicDirPath)) {
                        FileUtils.delete(comicDirPath)
                    }
                    // The new version is saved in both branches, so after this runs, a later call
                    // with the same version deletes nothing.
                    VersionControlUtils.saveContentVersion(caricatureId, contentVersion)
                } else {
                    VersionControlUtils.saveContentVersion(caricatureId, contentVersion)
                }
            } catch (e: Exception) {
                // Any exception yields false, which the subscriber turns into
                // deleteOldComicFailed.
                return@fromCallable false
            }
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtils.d("删除旧漫画文件完成", TimeUtils.getNowString())
                if (it) {
                    deleteOldComicListener.deleteOldComicSuccess()
                } else {
                    deleteOldComicListener.deleteOldComicFailed()
                }
            }, {
                it.printStackTrace()
            })
    }

    @JvmStatic
    fun deleteAllComicAtlas(deleteAllComicAtlasCallback: DeleteAllComicAtlasCallback) {
        Observable.fromCallable {
            LogUtils.d("开始删除所有漫画atlas",TimeUtils.getNowString())
            // Lists only the top level of the comic resource root (non-recursive) and keeps files
            // whose extension is exactly "atlas", which is where the comic-result page atlases are
            // written.
            val atlasFiles = FileUtils.listFilesInDirWithFilter(PathManager.COMIC_RESOURCE, {
                StringUtils.equals(FileUtils.getFileExtension(it), "atlas")
            }, false)
            // An empty or missing listing just deletes nothing and still ends in deleteSuccess.
            if(!CollectionUtils.isEmpty(atlasFiles)){
                atlasFiles.forEach {
                    FileUtils.delete(it)
                }
            }
            LogUtils.d("删除所有漫画atlas",TimeUtils.getNowString())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                deleteAllComicAtlasCallback.deleteFailed(it.message ?: "")
            }
            .subscribe({
                deleteAllComicAtlasCallback.deleteSuccess()
            }, {
                it.printStackTrace()
            })
    }
}
