/*
 * Builds atlas text by joining the atlas files that MergeAtlasManager picks. Every line containing
 * .png is rewritten into a path under the atlas file's parent directory, and all other lines are
 * copied unchanged. getMyAtlas does this for the user's own role map under a fixed root.
 * getAllComicImageAtlas wraps the user's and a friend's image JSON and passes them to
 * getAllComicImageWithSelfAtlas. That method gathers and deduplicates atlas names, adds the
 * caller's prefix, then appends private DIY atlas text.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.ImageJsonInfo

object AtlasManagerKT {

    /**
     * Each file is read under HUMAN_RESOUCES_PUBLIC_DIR, and a file whose text is null or empty
     * adds nothing. Every output line, rewritten or not, ends with a newline.
     */
    @JvmStatic
    fun getMyAtlas(): String {
        //获取每个人自己所有图集
        val atlasSb: StringBuilder = StringBuilder()
        val map = com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.imageJson2RoleMap()
        val atlasFiles = MergeAtlasManager.getAtlas(map, true)
        for (atlasFile in atlasFiles) {
            val atlasStr =
                FileIOUtils.readFile2String(PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/" + atlasFile)
            // Only the relative atlas name becomes a File, so parent is its directory part. For
            // example, atlasFile "hair/long.atlas" with the line "long.png" yields
            // "human_resource/public/hair/long.png".
            val realAtlasFile = FileUtils.getFileByPath(atlasFile)
            val parentPath = realAtlasFile.parent
            if (!atlasStr.isNullOrEmpty()) {
                val atlasLines = atlasStr.lines()
                for (atlasLine in atlasLines) {
                    if (atlasLine.contains(".png")) {
                        atlasSb.append("human_resource/public/$parentPath/$atlasLine")
                        atlasSb.appendLine()
                    } else {
                        atlasSb.append(atlasLine)
                        atlasSb.appendLine()
                    }
                }
            }
        }
        return atlasSb.toString()

    }


    /**
     * Always builds exactly two entries: the user's own image JSON first, flagged true, then the
     * friend's, flagged false. A null friendImageJson is still passed on and takes the fallback
     * map downstream.
     */
    @JvmStatic
    fun getAllComicImageAtlas(friendImageJson: ImageJson?, prefix: String): String {
        val selfImageInfo = ImageJsonInfo(true, com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.getImageJson())
        val otherImageInfo = ImageJsonInfo(false, friendImageJson)
        val imageJsonInfoList = ArrayList<ImageJsonInfo>()
        imageJsonInfoList.add(selfImageInfo)
        imageJsonInfoList.add(otherImageInfo)
        return getAllComicImageWithSelfAtlas(imageJsonInfoList, prefix)

    }


    /**
     * Works in three passes: collect atlas names per entry, read and rewrite the distinct files,
     * then append each entry's DIY atlas. Output follows the order of the entries.
     */
    @JvmStatic
    fun getAllComicImageWithSelfAtlas(imageJsonInfoList: List<ImageJsonInfo>, prefix: String): String {
        val atlasFileName = ArrayList<String>()

        for (imageJsonInfo in imageJsonInfoList) {
            // An entry with no image JSON, or with a null outfit, uses getCompatibleMap(). Only a
            // JSON that has an outfit is expanded through imageJsonToMapWithAllEmotion.
            if (imageJsonInfo.imageJson == null) {
                atlasFileName.addAll(
                    MergeAtlasManager.getAtlas(
                        com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.getCompatibleMap(),
                        imageJsonInfo.isNeedAndroidBase
                    )
                )
            } else {
                if (imageJsonInfo.imageJson!!.outfit == null) {
                    atlasFileName.addAll(
                        MergeAtlasManager.getAtlas(
                            com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.getCompatibleMap(),
                            imageJsonInfo.isNeedAndroidBase
                        )
                    )
                } else {
                    val map =
                        com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager.imageJsonToMapWithAllEmotion(imageJsonInfo.imageJson)
                    atlasFileName.addAll(
                        MergeAtlasManager.getAtlas(
                            map,
                            imageJsonInfo.isNeedAndroidBase
                        )
                    )
                }

            }
        }

        val atlasSb: StringBuffer = StringBuffer()
        // distinct() keeps first occurrences in order, so the names ["a.atlas", "b.atlas",
        // "a.atlas"] are read as a.atlas and then b.atlas, each only once.
        if (!CollectionUtils.isEmpty(atlasFileName.distinct())) {
            for (atlasFile in atlasFileName.distinct()) {
                val atlasPath: String = PathManager.HUMAN_RESOUCES_PUBLIC_DIR + "/" + atlasFile
                val atlasStr = FileIOUtils.readFile2String(atlasPath)
                val realAtlasFile = FileUtils.getFileByPath(atlasFile)
                val parentPath = realAtlasFile.parent
                if (!StringUtils.isEmpty(atlasStr)) {
                    val atlasLines = atlasStr.lines()
                    for (atlasLine in atlasLines) {
                        if (atlasLine.contains(".png")) {
                            // Here the caller's prefix goes before CUSTOM_DIR. With prefix "p/"
                            // and atlas "hair/x.atlas", the line "x.png" becomes "p/" + CUSTOM_DIR
                            // + "/hair/x.png".
                            atlasSb.append(prefix + "${PathManager.CUSTOM_DIR}/$parentPath/$atlasLine")
                            atlasSb.appendLine()
                        } else {
                            atlasSb.append(atlasLine)
                            atlasSb.appendLine()
                        }
                    }
                }
            }
        }

        // DIY atlas text comes after all shared atlas text. Entries with a null JSON or a null
        // diyDataList add nothing, and an empty getPrivateAtlas result adds no line.
        for (imageJsonInfo in imageJsonInfoList) {
            imageJsonInfo.imageJson?.diyDataList?.let { diyData ->
                val diyAtlas = MergeAtlasManager.getPrivateAtlas(diyData, prefix)
                if (!StringUtils.isEmpty(diyAtlas)) {
                    atlasSb.append(diyAtlas)
                    atlasSb.appendLine()
                }
            }
        }
        return atlasSb.toString()

    }
}
