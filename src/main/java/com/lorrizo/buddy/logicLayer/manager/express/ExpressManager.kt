/*
 * Prepares emoji render jobs and manages the files they leave on disk. generateExpressAtlas runs
 * on an IO thread and fills an ExpressResBean with the skeleton, metadata and merged atlas paths
 * inside an unpacked emoji folder. It writes that atlas once, reuses it afterwards, picks a result
 * PNG name through one of the makeup*SaveNameWithName helpers, and hands the bean to an
 * ExpressGenerCallback on the main thread. The save-path helpers and cleanExpressResource take the
 * user ID from the last Realm token, so they need a stored token. deleteExpressOldFile(s) compare
 * each emoji's version with the one VersionControlUtils kept, and delete the zip and folder when
 * they differ.
 */
package com.lorrizo.buddy.logicLayer.manager.express

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils

import java.io.File

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ExpressManager {

    /**
     * This is the root for per-user generated output. When it is empty, the save-path helpers
     * return an empty string and cleanExpressResource skips the per-user folder.
     */
    private val parentString: String = PathManager.CAPTURE_RESULT_RESOURCE
    /**
     * This marker appears in generated atlas file names. cleanExpressResource deletes any file in
     * an emoji folder whose name contains it, so changing it leaves atlases written under the old
     * marker behind.
     */
    private val resultEmojiSavePrefixName: String = "express_result-v"
    private val resultFileName = "emoji"

    //生成表情包数据
    @JvmStatic
    fun generateExpressAtlas(listBean: Emoji.EmojiListBean, selfImageID: String, friendUID: String, friendImageID: String, friendJson: String, filePath: String, bussyType: Int, callback: ExpressGenerCallback) {
        // The bean is created outside the callable so that the error path can still hand the
        // partly filled bean to the callback.
        val resultBean = ExpressResBean()
        Observable.fromCallable {
            resultBean.id = "" + listBean.id
            // The zip name without its extension is both the folder under filePath and the seed
            // for the result name. For example, zipName smile.zip gives the folder filePath/smile
            // and the name smile.
            var fileNameExceptSuffix = FileUtils.getFileNameNoExtension(listBean.zipName)
            val versionInt = listBean.version
            // With an empty filePath only id is filled in, and the bean is still delivered to the
            // callback.
            if (filePath.isNotEmpty()) {
                var absoluteDir = filePath
                if (fileNameExceptSuffix.isNotEmpty()) {
                    absoluteDir += "/" + fileNameExceptSuffix
                    resultBean.name = fileNameExceptSuffix
                }
                //json路径
                val skeletonJsonString = absoluteDir + "/comic_json/skeleton.json"
                //如果json文件存在就进行下面的操作
                if (FileUtils.isFileExists(skeletonJsonString)) {
                    // This branch runs only when comic_json/skeleton.json exists. Otherwise
                    // metaPath and atlasPath stay unset, while the fields after this block are
                    // still filled.
                    resultBean.jsonPath = skeletonJsonString
                    //meta路径
                    val metaPathString = absoluteDir + "/comic_json/metadata.json"
                    if (FileUtils.isFileExists(metaPathString)) {
                        resultBean.metaPath = metaPathString
                    }
                    //atlas 路径(这里需要临时生成)
                    //图集由两部分组成. 1部分是分图的描述, 2部分是放在,../图片目录下的所有分图的描述

                    var atlasResultPath = absoluteDir + "/$resultEmojiSavePrefixName" + ".atlas"
                    // The atlas name encodes the inputs so that each combination gets its own
                    // cached file. For example, version 3, self ID a1, friend UID u9 and friend
                    // image b2 give express_result-v3-sida1-fudu9-fidb2.atlas. With an empty self
                    // ID the fixed name express_result-v.atlas is used and the version is left
                    // out.
                    if (selfImageID.isNotEmpty()) {
                        if (friendImageID.isNotEmpty()) {
                            atlasResultPath = absoluteDir + "/$resultEmojiSavePrefixName" + versionInt + "-sid" + selfImageID + "-fud" + friendUID + "-fid" + friendImageID + ".atlas"
                        } else {
                            atlasResultPath = absoluteDir + "/$resultEmojiSavePrefixName" + versionInt + "-sid" + selfImageID + ".atlas"
                        }
                    }

                    // A zero-byte atlas left by an earlier failed write is removed here, so the
                    // existence check below rebuilds it instead of reusing an empty file.
                    ToolMethodManager.deleteIfFileSizeIsZero(atlasResultPath)

                    if (!FileUtils.isFileExists(atlasResultPath)) {
                        // Friend JSON is parsed only when present. Otherwise a null ImageJson is
                        // passed on to AtlasManagerKT.
                        val imageJson = if (friendJson.isNotEmpty()) GsonUtils.fromJson(friendJson, ImageJson::class.java) else null
                        //1.获取新的公共atlas信息 ../
                        val commonAllDesString = AtlasManagerKT.getAllComicImageAtlas(imageJson, "../../")
                        //2.获取本地的公共atlas信息  资源描述文件
                        val resourceAtlasString = absoluteDir + "/resource.atlas"
                        var otherString = ""
                        if (FileUtils.isFileExists(resourceAtlasString)) {
                            otherString = FileIOUtils.readFile2String(resourceAtlasString)
                        }
                        // The atlas text is the folder's own resource.atlas followed by the shared
                        // comic atlas lines built with the ../../ image prefix, each followed by a
                        // line break. Either part may be missing.
                        val atlasStringBuffer = StringBuffer()
                        if (otherString.isNotEmpty()) {
                            atlasStringBuffer.append(otherString).appendLine()
                        }
                        if (commonAllDesString != null) {
                            if (commonAllDesString.isNotEmpty()) {
                                atlasStringBuffer.append(commonAllDesString).appendLine()
                            }
                        }
                        val atlasResultString = atlasStringBuffer.toString()
                        // When both parts are empty, no file is written and atlasPath stays unset.
                        if (atlasResultString.isNotEmpty()) {
                            val isCreateDone = FileUtils.createOrExistsFile(atlasResultPath)
                            if (isCreateDone) {
                                val isWriteDone = FileIOUtils.writeFileFromString(atlasResultPath, atlasResultString)
                                if (isWriteDone) {
                                    // atlasPath is set only after the file has been created and
                                    // the write has reported success.
                                    resultBean.atlasPath = atlasResultPath
                                }
                            }
                        }

                    } else {
                        // An atlas that already exists under this name is reused as it is: the
                        // name decides reuse and the content is never compared.
                        resultBean.atlasPath = atlasResultPath
                    }

                }
                // These fields are set whether or not skeleton.json was found.
                resultBean.filePath = filePath
                resultBean.renderShape = 1
                //这里还需要添加ImageJson的值
                if (friendJson.isNotEmpty()) {
                    // The friend JSON is wrapped as the only entry of a new FriendImageInfo list.
                    val friendImageInfo = FriendImageInfo(2, friendJson)
                    val friendJsonArray = arrayListOf<FriendImageInfo>()
                    friendJsonArray.add(friendImageInfo)
                    resultBean.friendJsonArray = friendJsonArray
                }
                resultBean.backgroundAlpha = 0.0f


                //0、2 单用户, 1、3 双用户, 4 单用户信息分享, 其他按单用户处理
                when (bussyType) {
                    0, 2 -> {
                        val finalResultName = makeupSingleSaveNameWithName(fileNameExceptSuffix, versionInt, selfImageID)
                        resultBean.resultName = finalResultName
                    }
                    1, 3 -> {
                        val finalResultName = makeupDoubleSaveNameWithName(fileNameExceptSuffix, versionInt, friendUID, friendImageID, selfImageID)
                        resultBean.resultName = finalResultName
                    }
                    4 -> {
                        val finalResultName = makeupSingleUserInfoSaveNameWithName(fileNameExceptSuffix, versionInt, friendUID, friendImageID)
                        resultBean.resultName = finalResultName
                    }
                    else -> {
                        val finalResultName = makeupSingleSaveNameWithName(fileNameExceptSuffix, versionInt, selfImageID)
                        resultBean.resultName = finalResultName
                    }
                }

                // selectExpreBeanByListBean later matches on this value together with name, so
                // both must be set for a lookup to succeed.
                resultBean.bussyType = bussyType
            }
            // The emitted value is ignored; subscribers read resultBean directly.
            true
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // The error path delivers the bean too, so callers receive whatever fields
                    // were filled before the failure. The subscribe error handler then only prints
                    // the stack trace.
                    callback.onGenerExpressAtlasSuccess(resultBean)
                }
                .subscribe(
                        {
                            callback.onGenerExpressAtlasSuccess(resultBean)
                        }, { it.printStackTrace() })
    }

    //根据表情包名字来拼接新的文件名
    @JvmStatic
    fun makeupSingleSaveNameWithName(expressName: String, version: Int, imageID: String): String {
        // The MD5 of the name is preferred. For example, name smile, version 3 and image ID a1
        // give <md5 of smile>-v3-sida1.png. The raw name is used only if the MD5 helper returns
        // empty, and an empty name gives the shared capture_result.png.
        if (expressName.isNotEmpty()) {
            val pngExtension = ".png"
            val expressNameMd5 = ToolMethodManager.stringMD5(expressName)
            if (expressNameMd5.isNotEmpty()) {
                return expressNameMd5 + "-v" + version + "-sid" + imageID + pngExtension
            }

            return expressName + "-v" + version + "-sid" + imageID + pngExtension
        }
        return "capture_result.png"
    }

    //根据表情包名字来拼接新的文件名  单用户信息分享usrInfo +提供给扫一下调用
    @JvmStatic
    fun makeupSingleUserInfoSaveNameWithName(expressName: String, version: Int, friendUID: String, friendImageID: String): String {
        // This carries only the friend's IDs and no self image ID. For example, version 3, friend
        // UID u9 and image b2 give <md5>-v3-fudu9-fidb2.png. It uses the same fallbacks as the
        // single-user name.
        if (expressName.isNotEmpty()) {
            val pngExtension = ".png"
            val expressNameMd5 = ToolMethodManager.stringMD5(expressName)
            if (expressNameMd5.isNotEmpty()) {
                return expressNameMd5 + "-v" + version + "-fud" + friendUID + "-fid" + friendImageID + pngExtension
            }

            return expressName + "-v" + version + "-fud" + friendUID + "-fid" + friendImageID + pngExtension
        }
        return "capture_result.png"
    }


    //根据表情包名字来拼接新的文件名
    @JvmStatic
    fun makeupDoubleSaveNameWithName(expressName: String, version: Int, friendUID: String, friendImageID: String, imageID: String): String {

        // With an empty friendImageID the friend UID is dropped and the suffix becomes
        // -fid_blackman. For example, version 3 and self ID a1 give
        // <md5>-v3-sida1-fid_blackman.png.
        if (expressName.isNotEmpty()) {
            val pngExtension = ".png"
            val expressNameMd5 = ToolMethodManager.stringMD5(expressName)
            if (expressNameMd5.isNotEmpty()) {
                if (friendImageID.isNotEmpty()) {
                    return expressNameMd5 + "-v" + version + "-sid" + imageID + "-fud" + friendUID + "-fid" + friendImageID + pngExtension
                } else {
                    return expressNameMd5 + "-v" + version + "-sid" + imageID + "-fid_blackman" + pngExtension
                }

            } else {
                if (friendImageID.isNotEmpty()) {
                    return expressName + "-v" + version + "-sid" + imageID + "-fud" + friendUID + "-fid" + friendImageID + pngExtension
                } else {
                    return expressName + "-v" + version + "-sid" + imageID + "-fid_blackman" + pngExtension
                }
            }
        }
        return "capture_result.png"
    }



    //获取单用户生成只当表情的文件保存路径 后一个参数传入true证明是普通表情 否则为界面版本的说明, 需要带1参数的路径
    @JvmStatic
    fun makeupSingleSavePath(isBackgroundAlpha: Boolean = true): String {
        // The user ID is read from the last stored Realm token, and the Realm is closed before the
        // path is built. For example, user 42 with the default true gives
        // root/suid_42/emoji/single/alpha0, and false gives alpha1.
        if (parentString.isNotEmpty()) {
            val realm = RealmHelper()
            val future: Token = realm.lastToken
            val userID = future.userId
            realm.close()
            if (isBackgroundAlpha) {
                return parentString + "/suid_" + userID + "/emoji/single/alpha0"
            } else {
                return parentString + "/suid_" + userID + "/emoji/single/alpha1"
            }

        }
        return ""
    }


    //获取双用户生成只当表情的文件保存路径 后一个参数传入true证明是普通表情 否则为界面版本的说明, 需要带1参数的路径
    @JvmStatic
    fun makeupDoubleSavePath(friendUid: String?, isBackgroundAlpha: Boolean = true): String {
        // A null or empty friendUid falls back to the shared fuid_blackman folder. For example,
        // user 42 with false gives root/suid_42/emoji/double/fuid_blackman/alpha1.
        if (parentString.isNotEmpty()) {
            val realm = RealmHelper()
            val future: Token = realm.lastToken
            val userID = future.userId
            realm.close()
            val alphaKey = if (isBackgroundAlpha) "alpha0" else "alpha1"
            if (friendUid != null) {
                if (friendUid.isNotEmpty()) {
                    return parentString + "/suid_" + userID + "/emoji/double/fuid_" + friendUid + "/" + alphaKey
                }
            }
            // 如果好友Uid不存在, 使用黑人的文件目录来缓存
            return parentString + "/suid_" + userID + "/emoji/double/fuid_blackman/" + alphaKey
        }

        return ""
    }


    //删除所有旧表情
    @JvmStatic
    fun deleteExpressOldFiles(emojiListBeans: List<Emoji.EmojiListBean>) {
        // Each emoji is keyed by its zip name without extension. A stored version of -1 (none
        // saved) records the current version and keeps the files. A different stored version, for
        // example 2 against a list version of 3, deletes the zip and the unpacked folder and then
        // records 3. An equal version is simply saved again.
        emojiListBeans?.let {
            //有可能是更新
            emojiListBeans.forEach {
                val localId = it.id
                val localVersion = it.version
                val localZipName = it.zipName

                // This local parentString shadows the field and points at EXPRESS_RESOURCE, not at
                // the capture-result root.
                val parentString = PathManager.EXPRESS_RESOURCE
                val localZipPath = parentString + "/" + localZipName
                val localFilePath = parentString + "/" + FileUtils.getFileNameNoExtension(localZipName)

                val needDeleteZipFileNameExceptExtension = FileUtils.getFileNameNoExtension(localZipName)
                val cacheVersionId = VersionControlUtils.restoreEmojiVersion(needDeleteZipFileNameExceptExtension)
                if (cacheVersionId == -1) {
                    VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
                    // return@forEach ends only this emoji's iteration; the loop continues with the
                    // next one.
                    return@forEach
                }
                if (cacheVersionId != localVersion) {
                    FileUtils.delete(localZipPath)
                    FileUtils.delete(localFilePath)
                    VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
                    return@forEach
                }
                VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
            }

        }


    }


    //删除旧表情
    @JvmStatic
    fun deleteExpressOldFile(emojiListBean: Emoji.EmojiListBean) {
        // Applies the same version rule as deleteExpressOldFiles to a single emoji, with return
        // ending the whole call.
        emojiListBean?.let {
            //有可能是更新
            val localId = emojiListBean.id
            val localVersion = emojiListBean.version
            val localZipName = emojiListBean.zipName

            val parentString = PathManager.EXPRESS_RESOURCE
            val localZipPath = parentString + "/" + localZipName
            val localFilePath = parentString + "/" + FileUtils.getFileNameNoExtension(localZipName)

            val needDeleteZipFileNameExceptExtension = FileUtils.getFileNameNoExtension(localZipName)
            val cacheVersionId = VersionControlUtils.restoreEmojiVersion(needDeleteZipFileNameExceptExtension)
            if (cacheVersionId == -1) {
                VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
                return
            }
            if (cacheVersionId != localVersion) {
                FileUtils.delete(localZipPath)
                FileUtils.delete(localFilePath)
                VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
                return
            }
            VersionControlUtils.saveEmojiVersion(needDeleteZipFileNameExceptExtension, localVersion)
        }
    }


    //清空本地生成的结果
    @JvmStatic
    fun cleanExpressResource() {
        // First removes the whole per-user emoji output folder. Then, in each subfolder of
        // EXPRESS_RESOURCE, it deletes only the files whose names contain the atlas marker, so the
        // unpacked emoji resources stay in place.
        if (parentString.isNotEmpty()) {
            val realm = RealmHelper()
            val future: Token = realm.lastToken
            val userID = future.userId
            realm.close()
            val absoluteFilePath = parentString + "/suid_" + userID + "/emoji"
            val notNeedCacheFile = File(absoluteFilePath)
            if (FileUtils.isFileExists(notNeedCacheFile)) {
                FileUtils.delete(notNeedCacheFile)
            }
        }
        //清空express的结果集
        val needDeleteExpressResultFile = File(PathManager.EXPRESS_RESOURCE)
        if (!FileUtils.isFileExists(needDeleteExpressResultFile)) {
            return
        }
        if (!FileUtils.isDir(needDeleteExpressResultFile)) {
            return
        }
        val emojiFiles = FileUtils.listFilesInDir(needDeleteExpressResultFile)
        //遍历各表情目录下的文件
        emojiFiles?.forEach {
            if (!FileUtils.isFileExists(it)) {
                return@forEach
            }
            if (!FileUtils.isDir(it)) {
                return@forEach
            }
            //只删除文件版本   这里是删除操作
            val emojiResultFile = it
            val resultSubFiles = FileUtils.listFilesInDir(emojiResultFile)
            for (value in resultSubFiles) {
                if (!FileUtils.isFileExists(value)) {
                    continue
                }
                val localName = value.name
                // The test is a contains match, so the marker anywhere in the name triggers
                // deletion.
                if (localName.contains(resultEmojiSavePrefixName)) {
                    FileUtils.delete(value)
                }
            }
        }
    }


    @JvmStatic
    fun selectExpreBeanByListBean(listBean: Emoji.EmojiListBean, taskArrayList: MutableList<ExpressResBean>, bussyType: Int): ExpressResBean {
        // Returns the first task whose name equals the zip name without extension and whose
        // bussyType matches. With no match or an empty list it returns a new, empty ExpressResBean
        // rather than null, so callers must tell a real hit apart by its fields.
        if (taskArrayList.size > 0) {
            val fileNameExceptSuffix = FileUtils.getFileNameNoExtension(listBean.zipName)

            taskArrayList.forEach {
                if (it.name == fileNameExceptSuffix) {
                    if (bussyType == it.bussyType) {
                        return it
                    }
                }

            }
        }
        return ExpressResBean()
    }



    /**
     * These return fixed key strings; changing one changes the key for every caller that uses it.
     */
    @JvmStatic
    fun paramImageJsonKey(): String {
        return "imageJson2"
    }

    @JvmStatic
    fun paramPartnerUidKey(): String {
        return "partnerUid"
    }

    @JvmStatic
    fun paramPartnetGenderKey(): String {
        return "gender2"
    }

    @JvmStatic
    fun paramPartnerImageIDKey(): String {
        return "partnerImageId"
    }

    /**
     * Keeps a rendered emoji (by its render result name) as the picture the invite dialog shows and
     * shares, PathManager.FIRST_EMOJI_PNG. Nothing is written when the result is not found.
     */
    @JvmStatic
    fun saveFirstEmojiToShare(resultName: String) {
        val bitmap = ToolMethodManager.coverResultToBitmap(resultName) ?: return
        com.blankj.utilcode.util.ImageUtils.save(bitmap, PathManager.FIRST_EMOJI_PNG, android.graphics.Bitmap.CompressFormat.PNG)
    }
}
