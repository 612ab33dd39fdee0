/*
 * Builds a combined atlas file for a ranking scene of up to three characters, does the file work
 * on the IO scheduler and reports through a callback on the Android main thread. Both generate
 * methods follow the same path. They parse each image JSON and find the skeleton JSON under
 * filePath/<zip name>/comic_json. If no atlas with the name made from stage, uids and image ids
 * exists yet, they write one that joins resource.atlas with the generated character atlas text,
 * then fill a result bean for rendering. makeupSavePath and clearAllCacheFile both build the
 * per-user rankList folder from the userId of the last stored token.
 */
package com.lorrizo.buddy.logicLayer.manager.rankList

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo
import com.lorrizo.buddy.logicLayer.bean.friendImage.ImageJsonInfo
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 好友之间job渲染任务管理管理者类
 */
object RankLiskRenderManager {
    /**
     * Root for the per-user output folder; makeupSavePath and clearAllCacheFile do nothing with it
     * when it is empty.
     */
    private val parentString = PathManager.CAPTURE_RESULT_RESOURCE
    private const val resultFileName = "rankList" //文件夹名
    /**
     * Shared prefix of the .atlas names built here and the .png names from
     * makeupPngSaveNameWithName, so an atlas and its png name differ only in extension.
     */
    private const val resultRankListSavePrefixName = "rankList_result-" //文件名

    /**
     * 生成好友合照的atlas集合
     */
    @JvmStatic
    fun generateRankListBudFriendAtlas(
        imageJsonList: List<String>,
        stageId:Int,
        uidList: List<String>,
        imageIdList:List<String>,
        zipName: String,
        filePath: String,
        friendNum: Int,
        rankListBudFriendGenerCallBack: RankListBudFriendGenerCallBack
    ) {
        //无效人数判断
        if (uidList.size > 3) {
            // More than three uids is rejected at once on the caller's thread, before any
            // background work starts; an empty list passes this check.
            rankListBudFriendGenerCallBack.onGenerRankListBudFriendFailure(msg = "人物形象超过三个")
            return
        }
        //响应数据
        val rankListBudFriendResBean = RankListBudFriendResBean()
        //判断是否需要继续渲染，已存在不需要继续渲染
        var isNeedContinue = false
        var rxObservable = Observable.fromCallable {
            // Each JSON string becomes one ImageJsonInfo in list order; a string Gson cannot parse
            // makes the callable throw, which goes to the error path.
            val imageJsonInfoArray = mutableListOf<ImageJsonInfo>()
            for (imageJson in imageJsonList) {
                val friendImageJson = GsonUtils.fromJson(
                    imageJson,
                    ImageJson::class.java
                )
                var imageJsonInfo = ImageJsonInfo(
                    isNeedAndroidBase = false,
                    imageJson = friendImageJson
                )
                imageJsonInfoArray.add(imageJsonInfo)
            }
            // The zip name without extension names the unpacked folder: zipName "stage.zip" under
            // filePath "/a" gives jsonPath "/a/stage"; an empty name leaves jsonPath as filePath.
            val fileName = FileUtils.getFileNameNoExtension(zipName)
            if (filePath.isNotEmpty()) {
                var jsonPath = "${filePath}"
                if (fileName.isNotEmpty()) {
                    jsonPath += "/$fileName"
                    rankListBudFriendResBean.name = fileName
                }
                var fullJsonPath = "${jsonPath}/comic_json/skeleton.json"
                // Here the skeleton follows friendNum, not the uid count: 1 and 2 pick
                // skeleton1.json and skeleton2.json, and any other value keeps skeleton.json.
                when (friendNum) {//导入不同的json文件
                    1 -> fullJsonPath = "${jsonPath}/comic_json/skeleton1.json"
                    2 -> fullJsonPath = "${jsonPath}/comic_json/skeleton2.json"
                    3 -> fullJsonPath = "${jsonPath}/comic_json/skeleton.json"
                }
                // If the chosen skeleton is absent nothing below runs, so the bean holds at most
                // the name.
                if (FileUtils.isFileExists(fullJsonPath)) {
                    rankListBudFriendResBean.jsonPath = fullJsonPath
                    var metaPath = "${jsonPath}/comic_json/metadata.json"
                    if (FileUtils.isFileExists(metaPath)) {//meta文件
                        rankListBudFriendResBean.metaPath = metaPath
                    }
                    //创建atlas
                    var imagePngAtlasSavePath = "${jsonPath}"
                    //文件路径
                    when (uidList.size) {
                        // Example: stageId 5, uids [a], imageIds [x] gives
                        // "rankList_result-stageId-5-firstUid-a-firstImageId-x.atlas". imageIdList
                        // needs at least as many entries as uidList, or the index throws inside
                        // the callable.
                        1 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}.atlas"
                        2 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}.atlas"
                        3 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}-thirdUid-${uidList[2]}-thirdImageId-${imageIdList[2]}.atlas"
                        else -> imagePngAtlasSavePath = ""
                    }
                    ToolMethodManager.deleteIfFileSizeIsZero(imagePngAtlasSavePath)
                    // An atlas already at this name means this stage and character combination was
                    // built before, so the method reports failure instead of rebuilding.
                    if (!FileUtils.isFileExists(imagePngAtlasSavePath)) {
                        val atlasStr =
                            AtlasManagerKT.getAllComicImageWithSelfAtlas(imageJsonInfoArray, "../../")
                        //创建对应的atlas
                        var oldAtlasStr = ""
                        // The package's own resource.atlas, when present, is placed ahead of the
                        // generated character regions so both end up in one file.
                        val oldAtlasPath = "${jsonPath}/resource.atlas"
                        if (FileUtils.isFileExists(oldAtlasPath)) {//存在
                            oldAtlasStr = FileIOUtils.readFile2String(oldAtlasPath)
                        }
                        var stringBudder = StringBuffer()
                        // Each non-empty part is followed by a line break. If both parts are
                        // empty, nothing is written and atlasPath stays unset, yet the build still
                        // counts as done below.
                        if (oldAtlasStr.isNotEmpty()) {
                            stringBudder.append(oldAtlasStr).appendLine()
                        }
                        if (atlasStr?.isNotEmpty() == true) {
                            stringBudder.append(atlasStr).appendLine()
                        }
                        var atlasJointStr = stringBudder.toString()
                        if (atlasJointStr.isNotEmpty()) {
                            val createOrExistsFile =
                                FileUtils.createOrExistsFile(imagePngAtlasSavePath)
                            // atlasPath is set only when the file could be created or already
                            // existed.
                            if (createOrExistsFile) {
                                FileIOUtils.writeFileFromString(
                                    imagePngAtlasSavePath,
                                    atlasJointStr
                                )
                                rankListBudFriendResBean.atlasPath = imagePngAtlasSavePath
                            }
                        }
                        val friendJsonArray = arrayListOf<FriendImageInfo>()
                        // Indices start at 1, so the first JSON in imageJsonList becomes entry 1,
                        // matching the first, second and third order used in the names.
                        imageJsonList.forEachIndexed { index, friendJson ->
                            val friendImageJson = FriendImageInfo(
                                index = index + 1,
                                imageJson = friendJson
                            )
                            friendJsonArray.add(friendImageJson)
                        }
                        rankListBudFriendResBean.friendJsonArray = friendJsonArray
                        rankListBudFriendResBean.filePath = filePath
                        // resultName has the same parts as the atlas name but ends in .png, for
                        // example "rankList_result-stageId-5-firstUid-a-firstImageId-x.png".
                        rankListBudFriendResBean.resultName = makeupPngSaveNameWithName(stageId,uidList, imageIdList)
                        isNeedContinue = true
                    } else {
                        isNeedContinue = false
                    }
                }
            }
            // The emitted value is always true; the subscriber decides success or failure from
            // isNeedContinue alone.
            return@fromCallable true
        }
        // An exception in the callable reaches doOnError, which calls the failure callback with
        // its message; the error lambda after it only prints the stack trace.
        rxObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                rankListBudFriendGenerCallBack.onGenerRankListBudFriendFailure(throwable.localizedMessage)
            }
            .subscribe({
                if (isNeedContinue) {
                    rankListBudFriendGenerCallBack.onGenerRankListBudFriendSuccess(
                        rankListBudFriendResBean
                    )
                } else {
                    // Sent on every path that left isNeedContinue false, not only when the atlas
                    // file already exists.
                    rankListBudFriendGenerCallBack.onGenerRankListBudFriendFailure(msg = "已存在对应的atlas文件")
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * 生成世界
     */
    @JvmStatic
    fun generateRankListWorldAtlas(
        imageJsonList: List<String>,
        stageId:Int,
        uidList: List<String>,
        imageIdList:List<String>,
        zipName: String,
        filePath: String,
        rankListWorldGenerCallBack: RankListWorldGenerCallBack
    ) {
        //无效人数判断
        if (uidList.size > 3) {
            // Same synchronous rejection as the friend variant: it happens before any file is
            // touched.
            rankListWorldGenerCallBack.onGenerRankListWorldFailure(msg = "人物形象超过三个")
            return
        }
        //响应数据
        val rankListWorldResBean = RankListWorldResBean()
        //判断是否需要继续渲染，已存在不需要继续渲染
        var isNeedContinue = false
        // Same pipeline as generateRankListBudFriendAtlas, filling a RankListWorldResBean and
        // reporting through the world callback.
        var rxObservable = Observable.fromCallable {
            val imageJsonInfoArray = mutableListOf<ImageJsonInfo>()
            for (imageJson in imageJsonList) {
                val friendImageJson = GsonUtils.fromJson(
                    imageJson,
                    ImageJson::class.java
                )
                var imageJsonInfo = ImageJsonInfo(
                    isNeedAndroidBase = false,
                    imageJson = friendImageJson
                )
                imageJsonInfoArray.add(imageJsonInfo)
            }
            val fileName = FileUtils.getFileNameNoExtension(zipName)
            if (filePath.isNotEmpty()) {
                var jsonPath = "${filePath}"
                if (fileName.isNotEmpty()) {
                    jsonPath += "/$fileName"
                    rankListWorldResBean.name = fileName
                }
                var fullJsonPath = "${jsonPath}/comic_json/skeleton.json"
                // Unlike the friend variant, the skeleton here follows uidList.size: one or two
                // uids pick skeleton1.json or skeleton2.json, while three or zero keep
                // skeleton.json.
                when (uidList.size) {//导入不同的json文件
                    1 -> fullJsonPath = "${jsonPath}/comic_json/skeleton1.json"
                    2 -> fullJsonPath = "${jsonPath}/comic_json/skeleton2.json"
                    3 -> fullJsonPath = "${jsonPath}/comic_json/skeleton.json"
                }
                if (FileUtils.isFileExists(fullJsonPath)) {
                    rankListWorldResBean.jsonPath = fullJsonPath
                    var metaPath = "${jsonPath}/comic_json/metadata.json"
                    if (FileUtils.isFileExists(metaPath)) {//meta文件
                        rankListWorldResBean.metaPath = metaPath
                    }
                    //创建atlas
                    var imagePngAtlasSavePath = "${jsonPath}"
                    //文件路径
                    when (uidList.size) {
                        1 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}.atlas"
                        // Example: stageId 2, uids [a, b], imageIds [x, y] gives
                        // "rankList_result-stageId-2-firstUid-a-firstImageId-x-secondUid-b-secondImageId-y.atlas".
                        2 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}.atlas"
                        3 -> imagePngAtlasSavePath += "/${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}-thirdUid-${uidList[2]}-thirdImageId-${imageIdList[2]}.atlas"
                        else -> imagePngAtlasSavePath = ""
                    }
                    ToolMethodManager.deleteIfFileSizeIsZero(imagePngAtlasSavePath)
                    // An existing atlas for this combination skips the rebuild and leads to the
                    // failure message below.
                    if (!FileUtils.isFileExists(imagePngAtlasSavePath)) {
                        val atlasStr =
                            AtlasManagerKT.getAllComicImageWithSelfAtlas(imageJsonInfoArray, "../../")
                        //创建对应的atlas
                        var oldAtlasStr = ""
                        // The package's resource.atlas text goes first in the joined atlas, ahead
                        // of the generated regions.
                        val oldAtlasPath = "${jsonPath}/resource.atlas"
                        if (FileUtils.isFileExists(oldAtlasPath)) {//存在
                            oldAtlasStr = FileIOUtils.readFile2String(oldAtlasPath)
                        }
                        var stringBudder = StringBuffer()
                        if (oldAtlasStr.isNotEmpty()) {
                            stringBudder.append(oldAtlasStr).appendLine()
                        }
                        if (atlasStr?.isNotEmpty() == true) {
                            stringBudder.append(atlasStr).appendLine()
                        }
                        var atlasJointStr = stringBudder.toString()
                        if (atlasJointStr.isNotEmpty()) {
                            val createOrExistsFile =
                                FileUtils.createOrExistsFile(imagePngAtlasSavePath)
                            if (createOrExistsFile) {
                                FileIOUtils.writeFileFromString(
                                    imagePngAtlasSavePath,
                                    atlasJointStr
                                )
                                // Set only after the joined text was written; with empty text the
                                // bean still reports success without an atlasPath.
                                rankListWorldResBean.atlasPath = imagePngAtlasSavePath
                            }
                        }
                        val friendJsonArray = arrayListOf<FriendImageInfo>()
                        imageJsonList.forEachIndexed { index, friendJson ->
                            val friendImageJson = FriendImageInfo(
                                index = index + 1,
                                imageJson = friendJson
                            )
                            friendJsonArray.add(friendImageJson)
                        }
                        rankListWorldResBean.friendJsonArray = friendJsonArray
                        rankListWorldResBean.filePath = filePath
                        // The png name is built from the same stage, uids and image ids as the
                        // atlas name.
                        rankListWorldResBean.resultName = makeupPngSaveNameWithName(stageId,uidList, imageIdList)
                        isNeedContinue = true
                    } else {
                        isNeedContinue = false
                    }
                }
            }
            return@fromCallable true
        }
        // The callable runs on the IO scheduler, and both callbacks arrive on the Android main
        // thread.
        rxObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                rankListWorldGenerCallBack.onGenerRankListWorldFailure(throwable.localizedMessage)
            }
            .subscribe({
                if (isNeedContinue) {
                    rankListWorldGenerCallBack.onGenerRankListWorldSuccess(
                        rankListWorldResBean
                    )
                } else {
                    // Every path that did not finish a new atlas ends here, whatever the cause.
                    rankListWorldGenerCallBack.onGenerRankListWorldFailure(msg = "已存在对应的atlas文件")
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }
    /**
     * 获取排行榜页面帧动画文件名
     */
    @JvmStatic
    fun makeupPngSaveNameWithName(
        stageId: Int,
        uidList: List<String>,
        imageIdList: List<String>
    ): String {
        //无效人数判断
        if (uidList.size > 3) return ""
        // Both zero uids and more than three return an empty name: zero matches no branch, and
        // more than three returns early above.
        var imagePngSavePath = ""
        //文件路径
        when (uidList.size) {
            1 -> imagePngSavePath = "${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}.png"
            2 -> imagePngSavePath = "${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}.png"
            // Example: stageId 1, uids [a, b, c], imageIds [x, y, z] gives
            // "rankList_result-stageId-1-firstUid-a-firstImageId-x-secondUid-b-secondImageId-y-thirdUid-c-thirdImageId-z.png".
            3 -> imagePngSavePath = "${resultRankListSavePrefixName}stageId-${stageId}-firstUid-${uidList[0]}-firstImageId-${imageIdList[0]}-secondUid-${uidList[1]}-secondImageId-${imageIdList[1]}-thirdUid-${uidList[2]}-thirdImageId-${imageIdList[2]}.png"
        }
        return imagePngSavePath
    }
    /**
     * 拼接渲染帧动画文件保存路径
     */
    @JvmStatic
    fun makeupSavePath(): String {
        // The result is "<root>/suid_<userId>/rankList" when the root is non-empty; otherwise the
        // empty root itself is returned and the token is not read.
        var imagePngSavePath = "${parentString}"
        if (parentString.isNotEmpty()) {
            //uid文件夹路径
            val realmHelper = RealmHelper()
            // The helper is closed right after the userId is read, before the path is built.
            val token = realmHelper.getLastToken()
            val userId = token.userId
            realmHelper.close()
            imagePngSavePath = "${imagePngSavePath}/suid_${userId}/${resultFileName}"
        }
        return imagePngSavePath
    }

    /**
     * 清除缓存
     */
    @JvmStatic
    fun clearAllCacheFile() {
        // When the root is empty, neither folder is cleared, including RANK_LIST_DIR.
        var imagePngSavePath = "${parentString}"
        if (parentString.isNotEmpty()) {
            val realmHelper = RealmHelper()
            val token = realmHelper.getLastToken()
            val userId = token.userId
            realmHelper.close()
            FileUtils.deleteAllInDir(PathManager.RANK_LIST_DIR)
            // This is the same per-user folder that makeupSavePath returns; its contents are
            // deleted.
            FileUtils.deleteAllInDir("${imagePngSavePath}/suid_${userId}/${resultFileName}")
        }
    }
}
