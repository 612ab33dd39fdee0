/*
 * Builds the file paths and atlas for a modeling expression resource, and deletes the atlases it
 * generated. generateModelingExpressAtlas does its work on an IO thread and fills one
 * ComicCaptureBean. It finds the skeleton and metadata files, then either reuses a versioned
 * .atlas file or writes a new one. A new atlas joins the resource's own resource.atlas with
 * entries from AtlasManagerKT. The bean is then passed to the callback on the main thread.
 * makeupModelingSaveNameWithName builds the bean's result image name, and cleanModelingResource
 * deletes the generated atlases by matching their name prefix.
 */
package com.lorrizo.buddy.logicLayer.manager.modeling

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ModelingCaptureManager {

    companion object {

        /**
         * Name of the per-user folder that cleanModelingResource deletes, at
         * parentString/suid_<userId>/modeling.
         */
        private const val resultModelingFileName = "modeling"
        /**
         * Prefix of every generated atlas name; cleanModelingResource deletes any entry whose name
         * merely contains it.
         */
        private const val resultModelingSavePrefixName = "modeling_v"
        private val parentString = PathManager.CAPTURE_RESULT_RESOURCE


        /**
         * @description 生成建模表情图集
         */
        fun generateModelingExpressAtlas(
            resourceName: String,
            version: Int,
            selfImageID: String,
            friendImageID: String,
            friendJson: String,
            filePath: String,
            callback: ComicGenerCallback
        ) {
            // Filled inside the callable and read by the callback; any step that is skipped leaves
            // its field unset.
            val resultBean = ComicCaptureBean()
            Observable.fromCallable {
                    // With an empty filePath nothing is filled, yet the stream still emits true,
                    // so the callback gets an empty bean.
                    if (filePath.isNotEmpty()) {
                        var resourcePath = filePath
                        if (resourceName.isNotEmpty()) {
                            resourcePath = "$resourcePath/$resourceName"
                            resultBean.name = resourceName
                        }
                        var jsonPath = "$resourcePath/comic_json/skeleton.json"
                        var atlasPath = ""
                        // The atlas is handled only when skeleton.json exists; otherwise filePath
                        // and resultName are still set but atlasPath is not.
                        if (FileUtils.isFileExists(jsonPath)) {
                            resultBean.jsonPath = jsonPath
                            var metaPath =
                                "$resourcePath/comic_json/metadata.json"
                            if (FileUtils.isFileExists(metaPath)) {
                                resultBean.metaPath = metaPath
                            }
                            // Falls back to 10344 when no value is stored under "source_version".
                            val sourceVersion = SPStaticUtils.getInt("source_version", 10344)
                            atlasPath = "$resourcePath/$resultModelingSavePrefixName-rv$sourceVersion.atlas"
                            // Example: rv 10344, version 3, self "a", friend "b" gives
                            // modeling_v-rv10344-v3-sida-fidb.atlas. Without a self ID the name
                            // carries neither version nor friend ID, so those cases share one
                            // file.
                            if (selfImageID.isNotEmpty()) {
                                atlasPath = if (friendImageID.isNotEmpty()) {
                                    "$resourcePath/$resultModelingSavePrefixName-rv$sourceVersion-v$version-sid$selfImageID-fid$friendImageID.atlas"
                                } else {
                                    "$resourcePath/$resultModelingSavePrefixName-rv$sourceVersion-v$version-sid$selfImageID.atlas"
                                }
                            }
                            // Removes a zero-length leftover so that an earlier empty write is
                            // regenerated instead of reused.
                            ToolMethodManager.deleteIfFileSizeIsZero(atlasPath)
                            if (!FileUtils.isFileExists(atlasPath)) {
                                var friendJsonBean: ImageJson? = null
                                // Stays null when no friend JSON is given, and that null is passed
                                // on to AtlasManagerKT.
                                if (friendJson.isNotEmpty()) {
                                    friendJsonBean = GsonUtils.fromJson(
                                        friendJson,
                                        ImageJson::class.java
                                    )
                                }
                                // Relative prefix handed to AtlasManagerKT along with the friend
                                // image data.
                                var komaPath = "../../"
                                val atlasContent =
                                    AtlasManagerKT.getAllComicImageAtlas(friendJsonBean, komaPath)
                                var originAtlasPath = "$resourcePath/resource.atlas"
                                var originAtlasString: String =
                                    if (FileUtils.isFileExists(originAtlasPath)) {
                                        FileIOUtils.readFile2String(originAtlasPath)
                                    } else {
                                        ""
                                    }
                                // The original atlas comes first, then the generated entries, each
                                // followed by a newline. If both are empty, no file is written and
                                // atlasPath stays unset.
                                val builder = StringBuffer()
                                if (originAtlasString.isNotEmpty()) {
                                    builder.append(originAtlasString).appendLine()
                                }
                                if (atlasContent != null && atlasContent.isNotEmpty()) {
                                    builder.append(atlasContent).appendLine()
                                }
                                val content = builder.toString()
                                if (content.isNotEmpty() && FileUtils.createOrExistsFile(atlasPath)) {

                                    // atlasPath is recorded only when the write reports success.
                                    if (FileIOUtils.writeFileFromString(atlasPath, content)) {
                                        resultBean.atlasPath = atlasPath
                                    }
                                }
                            } else {
                                // An existing non-empty atlas for this name is reused as is.
                                resultBean.atlasPath = atlasPath
                            }
                        }
                        resultBean.filePath = filePath
                        // Wraps the raw friend JSON into a list with one entry.
                        if (friendJson.isNotEmpty()) {
                            val friendImageInfo = FriendImageInfo(
                                2,
                                friendJson
                            )
                            val jsonArray = ArrayList<FriendImageInfo>()
                            jsonArray.add(friendImageInfo)
                            resultBean.friendJsonArray = jsonArray
                        }
                        // The result name uses only selfImageID; friendImageID plays no part in
                        // it.
                        resultBean.resultName = makeupModelingSaveNameWithName(resourceName, version, selfImageID)
                    }
                    true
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
         * Example: a non-empty name that hashes to h, version 2 and image ID 7 give
         * "h-v2-sid7.png". If the hash is empty the raw name is used. An empty name always gives
         * capture_result.png, whatever the version and ID.
         */
        fun makeupModelingSaveNameWithName(coverName: String, version: Int, imageID: String): String {
            if (coverName.isNotEmpty()) {
                val md5 = ToolMethodManager.stringMD5(coverName)
                return if (md5.isNotEmpty()) {
                    "$md5-v$version-sid$imageID.png"
                } else {
                    "$coverName-v$version-sid$imageID.png"
                }
            }
            return "capture_result.png"
        }

        fun cleanModelingResource() {

            if (parentString.isNotEmpty()) {

                // Reads the user ID from the last token, then closes the helper before any file
                // work.
                val helper = RealmHelper()
                val userId = helper.lastToken.userId
                helper.close()
                var path = File("$parentString/suid_$userId/$resultModelingFileName")
                if (FileUtils.isFileExists(path)) {

                    FileUtils.delete(path)
                }
            }
            // Second pass: looks only at entries inside each direct subfolder of
            // MODELING_RESOURCE. Entries at the top level or deeper down are not checked.
            val file = File(PathManager.MODELING_RESOURCE)
            if (FileUtils.isFileExists(file)) {
                if (FileUtils.isDir(file)) {
                    for (childFile in FileUtils.listFilesInDir(file)) {
                        if (FileUtils.isFileExists(childFile) && FileUtils.isDir(childFile)) {
                            for (lastFile in FileUtils.listFilesInDir(childFile)) {
                                if (FileUtils.isFileExists(lastFile)) {
                                    if (lastFile.name.contains(resultModelingSavePrefixName)) {
                                        FileUtils.delete(lastFile)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
