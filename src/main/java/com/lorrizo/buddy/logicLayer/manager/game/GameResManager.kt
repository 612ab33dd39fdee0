/*
 * Builds the data a game screen needs from a comic entry. prepareGameData fetches the entry,
 * clears files left by an older version, and has ComicManager fetch the package. It then calls
 * generateGameResData, which fills a GameResBean on an IO thread and reports it on the main
 * thread. The atlas files that generateGameResData writes, named with the game_res prefix, are
 * what cleanGameDataResource later deletes. generateCocosCreatorRes writes one atlas into the
 * app's internal files folder instead.
 */
package com.lorrizo.buddy.logicLayer.manager.game

import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.comic.CocosCreatorGameDataGenerCallback
import com.lorrizo.buddy.logicLayer.manager.comic.GameDataGenerCallback
import com.lorrizo.buddy.logicLayer.manager.comic.GameInfoRequestCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils
import com.lorrizo.buddy.uiLayer.listener.PrepareComicfilesListener
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 生成游戏资源相关文件
 */
object GameResManager {
    /**
     * Name prefix of generated atlas files; cleanGameDataResource deletes any file whose name
     * contains it, so files written under another prefix would be left behind.
     */
    private const val resultGameSavePrefixName = "game_res"

    /**
     * 获取游戏资源前的准备工作
     * 获取游戏资源信息、下载游戏资源压缩包、整理游戏资源数据
     */
    @JvmStatic
    fun prepareGameData(context: Context, comicId: Int, callback: GameInfoRequestCallback) {
        // Each step runs only after the previous one succeeds, and any failure ends the chain with
        // one onGameInfoRequestFailed call.
        PrepareComicContentManager.getComicInfo(comicId, 0, object : GetComicInfoCallback {
            override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
                //检测并删除旧文件
                deleteGameOldFiles(caricatureInfo)
                // The old-version cleanup above runs before this check, so the stored version is
                // updated even when the entry is then rejected.
                val zipName = caricatureInfo.zipName
                val dataUrl = caricatureInfo.resourceUrl
                val resourcePath: String = PathManager.GAME_RES_RESOURCE
                if (StringUtils.isEmpty(dataUrl) || StringUtils.isEmpty(zipName)) {
                    callback.onGameInfoRequestFailed("数据格式有问题")
                    return
                }
                ComicManager.prepareGameFiles(context, caricatureInfo, object : PrepareComicfilesListener {
                    override fun prepareComicSuccess() {
                        generateGameResData(caricatureInfo, resourcePath, object : GameDataGenerCallback {
                            override fun onGenerGameAtlasSuccess(gameResBean: GameResBean) {
                                // generateGameResData does not set these two fields, so they are
                                // copied from the entry before the bean is passed on.
                                gameResBean.isShowCustom = caricatureInfo.isShowCustom
                                gameResBean.playGroupUrl = caricatureInfo.playGroupUrl
                                callback.onGameInfoRequestSuccess(gameResBean)
                            }

                            override fun onGenerGameAtlasFailed(message: String?) {
                                callback.onGameInfoRequestFailed(message)
                            }
                        })

                    }

                    override fun prepareComicFailed() {
                        callback.onGameInfoRequestFailed("下载游戏资源失败")
                    }

                })
            }

            override fun getComicInfoFailed(errormessage: String) {
                callback.onGameInfoRequestFailed(errormessage)
            }
        })
    }

    /**
     * Deletes the zip and its unpacked folder when the stored version is not -1 and differs from
     * the entry's. For example, zipName "abc.zip" removes GAME_RES_RESOURCE/abc.zip and
     * GAME_RES_RESOURCE/abc. The new version is saved in every case, so a second call with the
     * same version deletes nothing.
     */
    @JvmStatic
    fun deleteGameOldFiles(gameBean: CaricatureInfo) {
        val id = gameBean.id
        val version = gameBean.version
        val zipName = gameBean.zipName
        val resourceHome = PathManager.GAME_RES_RESOURCE
        val zip = "$resourceHome/$zipName"
        val fileName = FileUtils.getFileNameNoExtension(zipName)
        val resource = "$resourceHome/$fileName"
        val gameOldVersion: Int = VersionControlUtils.restoreComicVersion(id)
        if (gameOldVersion != -1 && gameOldVersion != version) {
            FileUtils.delete(zip)
            FileUtils.delete(resource)
            VersionControlUtils.saveComicVersion(id, version)
        } else {
            VersionControlUtils.saveComicVersion(id, version)
        }
    }

    /**
     * 生成游戏资源文件
     */
    @JvmStatic
    fun generateGameResData(resBean: CaricatureInfo, filePath: String, callback: GameDataGenerCallback) {
        // The bean is filled step by step on an IO thread, and each early return leaves the later
        // fields unset. The callback always gets onGenerGameAtlasSuccess with whatever was filled,
        // even on error, where doOnError calls it before the stack trace is printed.
        val gameInfoBean = GameResBean()
        gameInfoBean.title = resBean.title
        gameInfoBean.gameId = resBean.id.toString()
        gameInfoBean.gameCategoryType = resBean.categoryId
        val zipName = resBean.zipName
        val flolderName = FileUtils.getFileNameNoExtension(zipName)
        Observable.fromCallable<Boolean> {
            val relativePath = "allpng/$resultGameSavePrefixName"
            //读取最新头像的imageId
            val helper = RealmHelper()
            // Falls back to "0" when no last image exists; the id goes into the atlas file name,
            // so a new head image gives a new file.
            val sid = if (helper.lastPeopleImage != null) helper.lastPeopleImage.imageId.toString() else "0"
            // Closed before the early returns below, so none of them leaves the helper open.
            helper.close()
            if (StringUtils.isEmpty(filePath)) {
                return@fromCallable true
            }
            var filePath2 = filePath
            // With zipName "abc.zip" the package folder is filePath/abc; an empty base name keeps
            // filePath and leaves flolderName unset.
            if (flolderName.isNotEmpty()) {
                filePath2 = "$filePath2/$flolderName"
                gameInfoBean.flolderName = flolderName
            }
            gameInfoBean.filePath = filePath2

            // Without page01/skeleton.json only the path is set and no atlas is built.
            if (!FileUtils.isFileExists("$filePath2/page01/skeleton.json")) {
                return@fromCallable true
            }
            gameInfoBean.jsonRelativePath = "page01/skeleton.json"
            if (FileUtils.isFileExists("$filePath2/page01/metadata.json")) {
                gameInfoBean.metaRelativePath = "page01/metadata.json"
            }
            // 10344 is the default used when no source_version is stored.
            val sourceVersion = SPStaticUtils.getInt("source_version", 10344)
            var finalFileRelativePath = "$relativePath-rv$sourceVersion.atlas"
            // Example: sourceVersion 5, version 3 and sid "42" give
            // allpng/game_res-rv5-v3-sid42.atlas; the shorter -rv5 form is used only for an empty
            // sid.
            if (!StringUtils.isEmpty(sid)) {
                finalFileRelativePath = "$relativePath-rv$sourceVersion-v${resBean.version}-sid$sid.atlas"
            }
            val finalFilePathWithHeadInfo = "$filePath2/$finalFileRelativePath"
            //如果文件大小为0，删除文件，后续重新生成图集文件
            ToolMethodManager.deleteIfFileSizeIsZero(finalFilePathWithHeadInfo)
            // A non-empty file with this name is reused, so each source version, comic version and
            // sid combination is built once.
            if (FileUtils.isFileExists(finalFilePathWithHeadInfo)) {
                gameInfoBean.atlasRelativePath = finalFileRelativePath
                return@fromCallable true
            }

            // Built with the path prefix "../../../" and appended after the package's own
            // allpng/resource.atlas, each part followed by a line break.
            val atlasContent = AtlasManagerKT.getAllComicImageAtlas(null, "../../../")
            val relativeContent = StringBuffer()
            //读取资源包自带的图集内容
            val filePathToGetChild = "$filePath2/allpng/resource.atlas"
            var relativeContentLastColumn = ""
            if (FileUtils.isFileExists(filePathToGetChild)) {
                relativeContentLastColumn = FileIOUtils.readFile2String(filePathToGetChild)
            }
            if (!StringUtils.isEmpty(relativeContentLastColumn)) {
                relativeContent.append(relativeContentLastColumn).appendLine()
            }
            if (!StringUtils.isEmpty(atlasContent)) {
                relativeContent.append(atlasContent).appendLine()
            }
            val finalAtlasContent = relativeContent.toString()
            // If both parts are empty or the write fails, atlasRelativePath stays unset.
            if (!StringUtils.isEmpty(finalAtlasContent) && FileUtils.createOrExistsFile(finalFilePathWithHeadInfo)) {
                if (FileIOUtils.writeFileFromString(finalFilePathWithHeadInfo, finalAtlasContent)) {
                    gameInfoBean.atlasRelativePath = finalFileRelativePath
                    return@fromCallable true
                }
            }
            return@fromCallable true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { e: Throwable ->
                callback.onGenerGameAtlasSuccess(gameInfoBean)
            }
            .subscribe({ result: Boolean? ->
                callback.onGenerGameAtlasSuccess(gameInfoBean)
            }) { e: Throwable -> e.printStackTrace() }
    }

    /**
     * Walks two levels below GAME_RES_RESOURCE: each package folder, then its sub-folders whose
     * path contains "allpng", which matches the layout that generateGameResData writes to. Only
     * files directly inside those folders with game_res in their name are deleted.
     */
    @JvmStatic
    fun cleanGameDataResource() {
        val GAME_RES_RESOURCE = File(PathManager.GAME_RES_RESOURCE)
        if (!FileUtils.isFileExists(GAME_RES_RESOURCE) || !FileUtils.isDir(GAME_RES_RESOURCE)) {
            return
        }
        val fileTypeList: List<File> = FileUtils.listFilesInDir(GAME_RES_RESOURCE)
        for (file in fileTypeList) {
            if (!FileUtils.isFileExists(file) || !FileUtils.isDir(file)) {
                continue
            }
            val fileSetList: List<File> = FileUtils.listFilesInDir(file)
            for (fileset in fileSetList) {
                if (!FileUtils.isFileExists(fileset) || !FileUtils.isDir(fileset)) {
                    continue
                }
                val atlasPath = fileset.absolutePath
                // The check is on the full path, so a folder also passes when a parent's name
                // contains allpng.
                if (!atlasPath.contains("allpng")) {
                    continue
                }
                //删除allpng目录下生成的图集文件
                val allpngs: List<File> = FileUtils.listFilesInDir(fileset)
                for (atlas in allpngs) {
                    if (!FileUtils.isFileExists(atlas)) {
                        continue
                    }
                    val isResultAtlas = atlas.name.contains(resultGameSavePrefixName)
                    if (isResultAtlas) {
                        FileUtils.delete(atlas)
                    }
                }
            }
        }
    }

    class CocosCreatorGameBean {
        var gameAppId: String = ""
        var gameVersion: Int = 0
    }

    /**
     * 为CocosCreator生成图集文件
     */
    @JvmStatic
    fun generateCocosCreatorRes(
        cocosCreatorGameBean: CocosCreatorGameBean,
        cocosCreatorGameDataGenerCallback: CocosCreatorGameDataGenerCallback
    ) {
        // Writes only AtlasManagerKT's atlas, with no package atlas, then posts the success
        // callback on the UI thread with the path prefixed by "../../../". Empty content, a failed
        // write or an error sends no callback.
        Observable.fromCallable<Boolean> {
            val relativePath = "cocos_creator_game_res/game_human.atlas"
            val filePath: String = PathUtils.getInternalAppFilesPath() + "/" + relativePath

            //生成的是实际文件位置，path要是相对于atlas文件的，所以path传下级目录一层即可
            val atlasContent = AtlasManagerKT.getAllComicImageAtlas(null, "./")
            val relativeContent = StringBuffer()
            if (!StringUtils.isEmpty(atlasContent)) {
                relativeContent.append(atlasContent).appendLine()
            }
            val finalAtlasContent = relativeContent.toString()
            if (!StringUtils.isEmpty(finalAtlasContent) && FileUtils.createOrExistsFile(filePath)) {
                if (FileIOUtils.writeFileFromString(filePath, finalAtlasContent)) {
                    ThreadUtils.runOnUiThread {
                        cocosCreatorGameDataGenerCallback.onGenerGameAtlasSuccess("../../../$relativePath")
                    }
                    return@fromCallable true
                }
            }
            return@fromCallable true
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {

            }
            .subscribe({

            }) { e: Throwable -> e.printStackTrace() }
    }

    /**
     * Fixed skeleton file name, the same one generateGameResData looks for under page01.
     */
    @JvmStatic
    fun getGeneraCocosCreatorResUrl(): String {
        return "skeleton.json"
    }
}
