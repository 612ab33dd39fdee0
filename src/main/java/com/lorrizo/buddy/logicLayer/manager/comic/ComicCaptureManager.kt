/*
 * Builds per-user save paths and cover file names, assembles a combined Spine atlas for a comic on
 * the IO scheduler, writes a first cover PNG, and deletes stale cover files.
 * generateComicCoverExpressAtlas fills one ComicCaptureBean with skeleton, metadata and atlas
 * paths. It names the render result through makeupComicSaveNameWithName and hands the bean to
 * ComicGenerCallback on the main thread. Atlas files are cached under names that carry resource,
 * comic and image versions. The two old-file cleaners compare each comic's stored version with the
 * current one and then write the current one back.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils
import java.io.File
import java.io.FileOutputStream
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ComicCaptureManager {

    private const val resultComicSavePrefixName = "comic_cover"
    private const val resultPopFileName: String = "comic_pop_cover"
    private const val resultFileName: String = "comic_cover"
    /**
     * Read once, when the object is first used; an empty value makes both per-user path builders
     * skip the user folder.
     */
    private val parentString: String =
        PathManager.CAPTURE_RESULT_RESOURCE

    /**
     * 拼装获取comic的保存路径
     */
    @JvmStatic
    fun makeupComicSavePath(): String {
        // The user id comes from the last stored token, and Realm is closed before the path is
        // built. Example: parentString /r with user 42 gives /r/suid_42/comic_cover, while an
        // empty parentString returns empty without opening Realm.
        var filePath = parentString
        if (parentString.isNotEmpty()) {
            val realm = RealmHelper()
            val token = realm.getLastToken()
            val userId = token.userId
            realm.close()
            filePath += "/suid_$userId/$resultComicSavePrefixName"
        }
        return filePath
    }

    /**
     * Example: type 1, name abc, version 3 and id 9 give PopularComic-<MD5 of abc>-v3-sid9.png. A
     * type outside 0 to 5 leaves the prefix empty, so the name starts with a dash. An empty cover
     * name always yields capture_result.png, and an empty MD5 falls back to the raw name.
     */
    @JvmStatic
    fun makeupComicSaveNameWithName(
        type: Int,
        comicCoverName: String,
        version: Int,
        imageID: String
    ): String {
        var resultPreFix: String = when (type) {
            0 -> {
                "BannerAllComic"
            }
            1 -> {
                "PopularComic"
            }
            2 -> {
                "Cobuddy"
            }
            3 -> {
                "TopNewComic"
            }
            4 -> {
                "BuddyTV"
            }
            5 -> {
                "ComicClassify"
            }
            else -> {
                ""
            }
        }

        return if (comicCoverName.isNotEmpty()) {
            val MD5Name = ToolMethodManager.stringMD5(comicCoverName)
            if (MD5Name.isNotEmpty()) {
                "$resultPreFix" + "-" + "$MD5Name" + "-v" + "${version}" + "-sid" + "${imageID}" + ".png"
            } else {
                "$resultPreFix" + "-" + "${comicCoverName}" + "-v" + "${version}" + "-sid" + "${imageID}" + ".png"
            }
        } else {
            "capture_result.png"
        }
    }

    /**
     * Looks for the comic's files under filePath/comicCoverName and reports them through one bean.
     * A field stays unset when its step finds nothing, and an empty filePath leaves every field
     * unset.
     */
    @JvmStatic
    fun generateComicCoverExpressAtlas(comicCoverName: String, version: Int, selfImageID: String, friendImageID: String, friendJson:String, filePath: String, type:Int, callback: ComicGenerCallback) {
        // Created outside the callable so that the success and error paths both pass the same,
        // possibly half-filled, instance to the callback.
        val resultBean = ComicCaptureBean()
        Observable.fromCallable {
            if (filePath.isNotEmpty()) {
                var resultFilePath = filePath
                if (comicCoverName.isNotEmpty()) {
                    resultFilePath += "/$comicCoverName"
                    resultBean.name = comicCoverName
                }
                val path = "$resultFilePath/comic_json/skeleton.json"
                // The atlas and metadata are only looked up when skeleton.json exists;
                // metadata.json is optional.
                if (FileUtils.isFileExists(path)){
                    resultBean.jsonPath = path
                    val path1 = "$resultFilePath/comic_json/metadata.json"
                    if (FileUtils.isFileExists(path1)){
                        resultBean.metaPath = path1
                    }

                    /** atlas path need to dealwith*/
                    val rerv: Int = SPStaticUtils.getInt("source_version", 10344)

                    // Example: rerv 7, version 2, sid a and fid b give
                    // comic_cover-rv7-v2-sida-fidb.atlas. Without a selfImageID, the version and
                    // the friend id are left out of the name.
                    var rvAtlasPath = "$resultFilePath/$resultFileName" + "-rv" + rerv + ".atlas"
                    if (selfImageID.isNotEmpty()){
                        rvAtlasPath = if (friendImageID.isNotEmpty()) {
                            "$resultFilePath/$resultFileName" + "-rv" + rerv + "-v" + "${version}" + "-sid" + selfImageID + "-fid" + friendImageID + ".atlas"
                        } else {
                            "$resultFilePath/$resultFileName" + "-rv" + rerv + "-v" + "${version}" + "-sid" + selfImageID + ".atlas"
                        }
                    }

                    // An empty leftover file would pass the existence check below and be reused,
                    // so it is deleted first to force a rebuild.
                    ToolMethodManager.deleteIfFileSizeIsZero(rvAtlasPath)
                    if (!FileUtils.isFileExists(rvAtlasPath)){
                        /** need  to match atlas friend image atlas */
                        var json: ImageJson? = null
                        if (friendJson.isNotEmpty()){
                            json = GsonUtils.fromJson<ImageJson>(friendJson, ImageJson::class.java)
                        }

                        val friendAtlasString = AtlasManagerKT.getAllComicImageAtlas(json, "../../")



                        /** resolotion atlas */
                        val resoActlasPath = "$resultFilePath/resource.atlas"
                        var reSoAtlasString = ""
                        if (FileUtils.isFileExists(resoActlasPath)) {
                            reSoAtlasString = FileIOUtils.readFile2String(resoActlasPath)
                        }

                        // The resource atlas comes first, then the friend image atlas, each ending
                        // with a line break. If both are empty, no file is written and atlasPath
                        // stays unset.
                        val stringBuffer = StringBuffer()
                        if (reSoAtlasString.isNotEmpty()){
                            stringBuffer.append(reSoAtlasString)
                            stringBuffer.appendLine()
                        }
                        if (friendAtlasString != null && friendAtlasString.isNotEmpty()) {
                            stringBuffer.append(friendAtlasString)
                            stringBuffer.appendLine()
                        }

                        val needWriteAtlasString = stringBuffer.toString()
                        if (needWriteAtlasString.isNotEmpty() && FileUtils.createOrExistsFile(rvAtlasPath)) {
                            val success: Boolean =
                                FileIOUtils.writeFileFromString(rvAtlasPath, needWriteAtlasString)
                            // atlasPath is set only after a successful write, so a failed write
                            // reports no atlas.
                            if (success) {
                                resultBean.atlasPath = rvAtlasPath
                            }
                        }
                    }else{
                        // A non-empty atlas from an earlier run is reused as it is.
                        resultBean.atlasPath = rvAtlasPath

                    }
                }

                // Stores the base folder that was passed in, not the comic subfolder.
                resultBean.filePath = filePath
                if (friendJson.isNotEmpty()){
                    // The friend JSON is kept unparsed, as the only entry of a one-item list.
                    val jsonBean = FriendImageInfo(2, friendJson)
                    val jsonArray = mutableListOf<FriendImageInfo>()
                    jsonArray.add(jsonBean)
                    resultBean.friendJsonArray = jsonArray
                }

                resultBean.resultName = makeupComicSaveNameWithName(type,comicCoverName, version, selfImageID)

            }
            return@fromCallable true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                callback.onGenerComicAtlasSuccess(resultBean)
            }
            .subscribe(
                {
                    callback.onGenerComicAtlasSuccess(resultBean)
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Replaces the first cover PNG on the IO scheduler. The old file is deleted first, so no first
     * cover remains when no bitmap comes back, and failures are only printed.
     */
    @JvmStatic
    fun saveFirstComicCover(resultName: String) {
        Observable.fromCallable {
            if (FileUtils.isFileExists(PathManager.FIRST_COVER_PNG)){
                FileUtils.delete(PathManager.FIRST_COVER_PNG)
            }
            val coverBitmap: Bitmap? = ToolMethodManager.coverResultToBitmap(resultName)
            if (coverBitmap != null) {
                val firstCoverFile = File(PathManager.FIRST_COVER_PNG)
                firstCoverFile.parentFile?.mkdirs()
                firstCoverFile.createNewFile()
                val fileOutputStream = FileOutputStream(firstCoverFile)
                // PNG is lossless, so the quality value of 100 does not change the output.
                coverBitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

            }
            return@fromCallable true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                }
            )

    }

    /**
     * 删除漫画所有封面的历史文件
     */
    @JvmStatic
    fun deleteComicCoverOldFiles(caricatureListBeans: List<Caricature.CaricatureListBean>) {

        // When the stored version is not -1 and differs from the current one, the cover zip and
        // its extracted folder are deleted; the folder is named after the zip without its
        // extension. The current version is stored in either case. Example: stored 3 and current 4
        // with cover_12.zip delete cover_12.zip and cover_12, then store 4.
        caricatureListBeans.forEach {
            val comicId = it.comicId
            val comicVersion = it.version
            val coverZipName = it.coverZipName
            val coverFileDir = PathManager.COMIC_COVER_RESOURCE
            val coverZipPath = "$coverFileDir/$coverZipName"
            val coverResourcePath = "$coverFileDir/${FileUtils.getFileNameNoExtension(coverZipName)}"
            /** 老版本不需要删除 */
            val restoreComicVersion = VersionControlUtils.restoreComicVersion(comicId)
            if (restoreComicVersion != -1 && restoreComicVersion != comicVersion) {
                FileUtils.delete(coverZipPath)
                FileUtils.delete(coverResourcePath)
                VersionControlUtils.saveComicVersion(comicId, comicVersion)
            }else{
                VersionControlUtils.saveComicVersion(comicId, comicVersion)
            }
        }

    }

    /**
     * 删除模型所有封面的历史文件
     */
    @JvmStatic
    fun deleteModelCoverOldFiles(caricatureListBeans: List<Caricature.CaricatureListBean>) {

        // Same rule and same cover folder as the comic cleaner, but the version is read and
        // written through the model list version methods.
        caricatureListBeans.forEach {
            val comicId = it.comicId
            val comicVersion = it.version
            val coverZipName = it.coverZipName
            val coverFileDir = PathManager.COMIC_COVER_RESOURCE
            val coverZipPath = "$coverFileDir/$coverZipName"
            val coverResourcePath = "$coverFileDir/${FileUtils.getFileNameNoExtension(coverZipName)}"
            /** 老版本不需要删除 */
            val restoreModelCoverVersion = VersionControlUtils.readModelListVersion(comicId)
            if (restoreModelCoverVersion != -1 && restoreModelCoverVersion != comicVersion) {


                FileUtils.delete(coverZipPath)
                FileUtils.delete(coverResourcePath)
                VersionControlUtils.updateModelListVersion(comicId, comicVersion)
            }else{
                VersionControlUtils.updateModelListVersion(comicId, comicVersion)

            }
        }

    }

    /**
     * 清除原来pattern封面结果文件
     */
    @JvmStatic
    fun cleanComicCoverResource() {
        // Removes the current user's comic_cover and comic_pop_cover folders first; with an empty
        // parentString, only the sweep below runs.
        if (parentString.isNotEmpty()) {
            val realm = RealmHelper()
            val token = realm.getLastToken()
            val userId = token.userId
            realm.close()
            val coverFileDir = "${parentString}/suid_$userId/$resultComicSavePrefixName"
            val coverFile = File(coverFileDir)
            if (FileUtils.isFileExists(coverFile)) {
                FileUtils.delete(coverFile)

            }

            /** 删除pop pattern文件夹 */
            val popFile = File("${parentString}/suid_$userId/$resultPopFileName")
            if (FileUtils.isFileExists(popFile)) {
                FileUtils.delete(popFile)
            }
        }

        val fileDir = File(PathManager.COMIC_COVER_RESOURCE)
        // Only entries one level inside each subfolder of the cover resource folder are checked,
        // and files directly in that folder are left alone. Any name containing comic_cover is
        // deleted, which matches the comic_cover-rv atlas names built above.
        val files = FileUtils.listFilesInDir(fileDir)
        if (FileUtils.isFileExists(fileDir) && FileUtils.isDir(fileDir)) {
            files.forEach {
                if (FileUtils.isFileExists(it) && FileUtils.isDir(it)) {
                    val files2 = FileUtils.listFilesInDir(it)
                    files2.forEach {
                        if (FileUtils.isFileExists(it)){
                            val fileName = it.name
                            if (fileName.contains("comic_cover")) {
                                FileUtils.delete(it)
                            }
                        }
                    }
                }
            }
        }

    }

}
