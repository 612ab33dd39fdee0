/*
 * Prepares the files needed to render an islander capture. On an io thread it looks in a resource
 * directory for a skeleton JSON, optional metadata and an atlas, and builds the atlas when no
 * cached one exists. It fills a ComicCaptureBean and hands it to the callback on the main thread.
 * The atlas name and the output image name encode the source version, the model version and the
 * self and friend IDs, so different combinations get different files.
 * makeupIslandersSaveNameWithName forms the output name and can also be called on its own.
 */
package com.lorrizo.buddy.logicLayer.manager.islandersworks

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
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IslandersWorksCaptureManager {

    companion object {
        // 当前入参对应的父亲目录
        private val parentString = PathManager.CAPTURE_RESULT_RESOURCE

        //最终输出文件名前缀标识
        private val resultIslanderSavePrefixName: String = "islanders_v"
        private val resultModelingFileName: String = "islanders"

        /**
         * 获取生成人馆主页自拍（捕获系统）的模型文件
         * @param resourceName 单个模型文件名称 单文件时 可以为空
         * @param version 对应模型入参的索引版本ID，防止与同名但内容不同
         * @param selfImageID 自身的ID标识
         * @param friendImageID 好友ID标识
         * @param friendJson 好友json
         * @param filePath 需要处理的文件路径
         * @param callback 返回回调
         */
        fun generateIslanderExpressAtlas(
            resourceName: String,
            version: Int,
            selfImageID: String,
            friendImageID: String,
            friendJson: String,
            filePath: String,
            callback: ComicGenerCallback
        ) {
            // 最终返回的实体类
            val comicModel = ComicCaptureBean()

            // The bean is created outside the callable and filled inside it, so the subscriber
            // reads fields set on the io thread. Any field never set keeps the bean's default.
            Observable.fromCallable {
                // An empty filePath skips all work, and the callback then gets a bean with no
                // paths and no resultName.
                if (filePath.isNotEmpty()) {
                    var rootString = filePath
                    if (resourceName.isNotEmpty()) {
                        rootString += "/$resourceName"
                        comicModel.name = resourceName
                    }

                    //判断skeleton存在 存在才可以进行生成操作
                    val skeletonPath = "$rootString/comic_json/skeleton.json"
                    val isExistSkeleton = FileUtils.isFileExists(skeletonPath)
                    // Without skeleton.json, no json, meta or atlas path is set. filePath, the
                    // friend list and resultName below are still filled.
                    if (isExistSkeleton) {
                        comicModel.jsonPath = skeletonPath

                        // 开始判断metadata文件
                        val metaPath = "$rootString/comic_json/metadata.json"
                        if (FileUtils.isFileExists(metaPath)) {
                            comicModel.metaPath = metaPath
                        }

                        //先确定文件存在再去处理 atlas
                        val sourceVersion = SPStaticUtils.getInt("source_version", 10344)
                        var atlasPath =
                            "$rootString/" + resultIslanderSavePrefixName + "-rv" + sourceVersion + ".atlas"

                        //只有需要头像时候才需要处理拼图
                        if (selfImageID.isNotEmpty()) {
                            // Example: with source_version stored as 5, version 2, selfImageID "7"
                            // and friendImageID "9" under /a/res, the path is
                            // /a/res/islanders_v-rv5-v2-sid7-fid9.atlas. With no selfImageID it
                            // stays /a/res/islanders_v-rv5.atlas, and both IDs are ignored.
                            atlasPath = if (friendImageID.isNotEmpty()) {
                                //证明有好友ID标识进行拼接
                                "$rootString/" + resultIslanderSavePrefixName + "-rv" + sourceVersion + "-v" + version + "-sid" + selfImageID + "-fid" + friendImageID + ".atlas"
                            } else {
                                "$rootString/" + resultIslanderSavePrefixName + "-rv" + sourceVersion + "-v" + version + "-sid" + selfImageID + ".atlas"
                            }
                        }

                        //判断后缀.atlas的文件存在 存在就无需额外处理了，直接进行使用
                        ToolMethodManager.deleteIfFileSizeIsZero(atlasPath)
                        // The existence test runs after the zero-size call above, so it sees the
                        // directory as that call leaves it.
                        val isExistAtlas: Boolean = FileUtils.isFileExists(atlasPath)
                        if (isExistAtlas) {
                            comicModel.atlasPath = atlasPath
                        } else {
                            //atlas对象或者住json，走到这里 就是都不存在，才会进行二次拼接生成
                            var currentImageJson: ImageJson? = null
                            // An empty friendJson leaves currentImageJson null for the atlas
                            // lookup.
                            if (friendJson.isNotEmpty()) {
                                currentImageJson =
                                    GsonUtils.fromJson(friendJson, ImageJson::class.java)
                            }
                            val comicImageAtlas = AtlasManagerKT.getAllComicImageAtlas(
                                currentImageJson,
                                "../../"
                            )

                            var atlasInfo = ""
                            val localAtlasFile = "$rootString/resource.atlas"
                            if (FileUtils.isFileExists(localAtlasFile)) {
                                atlasInfo = FileIOUtils.readFile2String(localAtlasFile)
                            }

                            // The atlas text is the local resource.atlas content followed by the
                            // generated comic atlas, each ending in a newline. An empty or null
                            // part is left out.
                            val atlasStringBuffer = StringBuffer()
                            if (atlasInfo.isNotEmpty()) {
                                atlasStringBuffer.append(atlasInfo).appendLine()
                            }
                            if (comicImageAtlas != null) {
                                if (comicImageAtlas.isNotEmpty()) {
                                    atlasStringBuffer.append(comicImageAtlas).appendLine()
                                }
                            }
                            val atlasString = atlasStringBuffer.toString()
                            // If both parts are empty, or creating or writing the file fails, no
                            // atlas path is set on the bean.
                            if (atlasString.isNotEmpty()) {
                                val isCreateAtlasFile = FileUtils.createOrExistsFile(atlasPath)
                                if (isCreateAtlasFile) {
                                    val isWriteAtlas =
                                        FileIOUtils.writeFileFromString(atlasPath, atlasString)
                                    if (isWriteAtlas) {
                                        comicModel.atlasPath = atlasPath
                                    }
                                }
                            }
                        }
                    }

                    //补充因为实体类属性扩展后 需要的一些参数
                    comicModel.filePath = filePath

                    // 多了两个属性人仔模型生成需要
                    if (friendJson.isNotEmpty()) {
                        val comicFriendJson = FriendImageInfo(1, friendJson)
                        val friendJSonArray = arrayListOf<FriendImageInfo>(comicFriendJson)
                        comicModel.friendJsonArray = friendJSonArray
                    }
                    //添加结果文件名
                    val resultImageID = if (friendImageID.isNotEmpty()) selfImageID + "-fid" + friendImageID else selfImageID
                    // resultImageID is "7-fid9" for self "7" and friend "9", and just the self ID,
                    // which may be empty, when there is no friend ID.
                    val resultName = makeupIslandersSaveNameWithName(resourceName,version,resultImageID)
                    comicModel.resultName = resultName
                }

                // The returned value is not used; results travel only through comicModel.
                return@fromCallable true
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    callback.onGenerComicAtlasSuccess(comicModel)
                }.subscribe({
                    // Runs on the main thread once the callable finishes and hands over the filled
                    // bean.
                    callback.onGenerComicAtlasSuccess(comicModel)
                }, {
                    it.printStackTrace()
                })
        }

        /**
         * islander模式的存储文件名
         * 拼接文件存储名字
         */
        fun makeupIslandersSaveNameWithName(
            coverName: String,
            version: Int,
            imageID: String
        ): String {
            // An empty coverName always yields the fixed name capture_result.png, whatever the
            // version and imageID.
            if (coverName.isNotEmpty()) {
                val coverMd5 = ToolMethodManager.stringMD5(coverName)

                // MD5为空时退回使用原名
                return if (coverMd5.isNotEmpty()) {
                    // Example: coverName "hero", version 2 and imageID "7-fid9" give the MD5
                    // string of "hero" followed by -v2-sid7-fid9.png.
                    coverMd5 + "-v" + version + "-sid" + imageID + ".png"
                } else {
                    coverName + "-v" + version + "-sid" + imageID + ".png"
                }
            }
            return "capture_result.png"
        }
    }
}
