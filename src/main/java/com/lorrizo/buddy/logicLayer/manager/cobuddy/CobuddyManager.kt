/*
 * Builds and names the combined atlas files for a main figure paired with a friend figure, and
 * clears the files these leave on disk. generateCobuddyAtlas works off the main thread. It merges
 * the main figure's resource.atlas text with the friend figure's atlas text into one versioned
 * .atlas file, then passes a CobuddyBean of the paths it found to the callback on the main thread.
 * The save path and the clean-up both build the per-user folder from the last Realm token, so the
 * two must keep matching. deleteCobuddyOldFiles drops downloaded friend resources when a comic's
 * stored version changes.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.VersionControlUtils
import java.io.File
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CobuddyManager {

    /**
     * Root for the per-user result folders; when it is empty, no save path is built and the
     * per-user clean-up is skipped.
     */
    private val parentString = PathManager.CAPTURE_RESULT_RESOURCE;
    /**
     * Also used as the name filter in cleanCobuddyCoverResource, so changing it changes which
     * files that method deletes.
     */
    private const val resultCobuddySavePrefixName = "cobuddy_result-v"; //新作品保存名字开头
    private const val resultFileName = "cobuddy";

    /**
     * Fills resultBean step by step inside fromCallable, and the callback receives that same bean,
     * so any field not reached keeps its default. When filePath is empty nothing is looked up, and
     * the callback still fires with a bare bean.
     */
    @JvmStatic
    fun generateCobuddyAtlas(
        cobuddyName: String, // 主图形象形象名字
        version: Int, // 版本号
        selfImageID: String, // 主图形象ID
        friendImageID: String, // 副图形象ID
        friendJson: String, // 副图形象JSON文件
        filePath: String, // 主图形象目录路径
        callback: CobuddyGenerCallback // 回调
    ) {

        val resultBean = CobuddyBean();
        Observable.fromCallable {
            // 主图动画解析制作
            if (filePath.isNotEmpty()) {

                // 文件路径处理
                var currentFilePath = filePath;

                // With a name, every file is looked up in a subfolder named after it and the name
                // is recorded; without one, filePath itself is the folder.
                if (cobuddyName.isNotEmpty()){
                    // 保存名字
                    currentFilePath = "$currentFilePath/$cobuddyName";
                    resultBean.name = cobuddyName;
                }

                // json 文件路径处理
                val jsonPath = "$currentFilePath/comic_json/skeleton.json"; // 主图JSON文件路径
                // Without skeleton.json no atlas or meta path is set, but filePath and resultName
                // below are still filled in.
                if (FileUtils.isFileExists(jsonPath)) {
                    resultBean.jsonPath = jsonPath;

                    // meta 文件路径处理
                    val metaPath = "$currentFilePath/comic_json/metadata.json"; // 主图meta文件路径
                    if (FileUtils.isFileExists(metaPath)){
                        resultBean.metaPath = metaPath
                    }

                    // atlas 文件路径处理
                    var atlasPath = "$currentFilePath/$resultCobuddySavePrefixName.atlas"; // 主图图集atlas文件路径

                    // The ids and version go into the file name so each pairing gets its own
                    // atlas. For example, version 2, self 10 and friend 20 give
                    // cobuddy_result-v2-sid10-fid20.atlas. With no self id the name is
                    // cobuddy_result-v.atlas and the version is left out.
                    if (selfImageID.isNotEmpty()){
                        if (friendImageID.isNotEmpty()){
                            atlasPath = "$currentFilePath/$resultCobuddySavePrefixName${version}-sid${selfImageID}-fid${friendImageID}.atlas"; // 主图图集atlas文件路径
                        }else{
                            atlasPath = "$currentFilePath/$resultCobuddySavePrefixName${version}-sid${selfImageID}.atlas"; // 主图图集atlas文件路径
                        }
                    }

                    // 图集文件已经存在，无需制作，直接保存
                    ToolMethodManager.deleteIfFileSizeIsZero(atlasPath);
                    // An existing atlas is reused as it is; only a missing one is rebuilt from the
                    // parts below.
                    if (!FileUtils.isFileExists(atlasPath)) {

                        // 生成副图资源图集路径
                        val allComicImageAtlasString =AtlasManagerKT.getAllComicImageAtlas(
                            if(friendJson.isNotEmpty()) GsonUtils.fromJson(friendJson, ImageJson::class.java) else null,
                            "../../"
                        )

                        // 主图资源图集配置文件路径
                        val resourcePath = "$currentFilePath/resource.atlas"; // 主图资源图集atlas文件路径

                        // 读取主图的图集资源
                        var resourceAtlasString =""
                        if (FileUtils.isFileExists(resourcePath)){
                            resourceAtlasString = FileIOUtils.readFile2String(resourcePath)
                        }

                        // 拼接资源图集所需的字符串
                        val appendAtlasString = StringBuffer()

                        // 将主图的图集数据添加到最前面
                        if (resourceAtlasString.isNotEmpty()){
                            // The main atlas text comes first, and each part ends with a newline
                            // so the friend entries start on their own line.
                            appendAtlasString.append(resourceAtlasString).appendLine()
                        }
                        // 添加副图资源图集
                        if (allComicImageAtlasString != null) {
                            if (allComicImageAtlasString.isNotEmpty() ){
                                appendAtlasString.append(allComicImageAtlasString).appendLine()
                            }
                        }

                        // If both parts are empty, nothing is written and atlasPath is not set.
                        val resultString = appendAtlasString.toString()
                        // 图集内容存在并且创建文件成功并且写入成功
                        if (resultString.isNotEmpty() && FileUtils.createOrExistsFile(atlasPath)
                            && FileIOUtils.writeFileFromString(
                                atlasPath, resultString
                            )
                        ){
                            // Set only after the file is created and written, so a failed write
                            // leaves the atlas path unset.
                            resultBean.atlasPath = atlasPath;
                        }
                    }else{
                        resultBean.atlasPath = atlasPath;
                    }

                }

                // Stores the filePath that was passed in, not the name subfolder used for the
                // lookups.
                resultBean.filePath = filePath;
                // The PNG name uses only the self image id, not the friend id.
                resultBean.resultName = makeupCobuddySaveNameWithName(cobuddyName,version,selfImageID);
            }
            // The emitted value is ignored; results travel through resultBean.
            true;
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError {
            // Runs on the main thread before the error handler, so a failure still reports through
            // the success callback, with whatever fields were set before it.
            callback.onGenerCobuddyAtlasSuccess(resultBean)
        }
        .subscribe({
            callback.onGenerCobuddyAtlasSuccess(resultBean)
        }, { error ->
            error.printStackTrace();
        });

    }

    //获取保存路径
    @JvmStatic
    fun makeupCobuddySavePath(): String {
        if (parentString.isNotEmpty()) {

            //获取当前用户id
            val realmHelper = RealmHelper()
            // Reads the id from the last stored login token and closes the Realm helper before
            // building the path. For example, user id 42 gives
            // <CAPTURE_RESULT_RESOURCE>/suid_42/cobuddy. cleanCobuddyCoverResource builds the same
            // path the same way.
            val lastLoginUser: Token = realmHelper.lastToken;
            val userID = lastLoginUser.userId;
            realmHelper.close();

            //以用户id区分文件夹，避免不同用户共用一个文件夹
            return "$parentString/suid_$userID/cobuddy";
        }

        return "";
    }

    //获取保存文件的文件名
    @JvmStatic
    fun makeupCobuddySaveNameWithName(cobuddyName: String, version: Int, imageID: String): String {
        // The name is hashed with MD5 for the file name, and the raw name is used if the hash
        // comes back empty. For example, version 3 and id 7 give <md5>-v3-sid7.png. An empty name
        // always gives capture_result.png, whatever the version and id.
        if (cobuddyName.isNotEmpty()) {
            val cobuddyMd5Name = ToolMethodManager.stringMD5(cobuddyName);
            if (cobuddyMd5Name.isNotEmpty()) {
                return "$cobuddyMd5Name-v$version-sid$imageID.png";
            }
            return "$cobuddyName-v$version-sid$imageID.png";
        }
        return "capture_result.png";
    }

    /**
     * 删除旧的cobuddy文件
     *
     * @param caricatureListBeans 新的cobuddy文件
     */
    @JvmStatic
    fun deleteCobuddyOldFiles(caricatureListBeans: List<Caricature.CaricatureListBean>) {

        // For each listed comic, compares the version saved earlier with the new one. The zip and
        // its unzipped folder under COBUDDY_RESOURCE are deleted only when the versions differ,
        // and -1 from restoreComicVersion skips deletion. Either way the new version is saved:
        // stored 3 with new 4 deletes both and then saves 4, while stored -1 just saves 4.
        for (caricatureListBean in caricatureListBeans) {

            val comicId: Int = caricatureListBean.comicId
            val newComicVersion: Int = caricatureListBean.version
            val zipName: String = caricatureListBean.coverZipName
            val imageZipPath: String =
                PathManager.COBUDDY_RESOURCE + "/" + zipName
            // The folder name is the zip name without its extension, so a.zip maps to folder a.
            val imageFolderPath: String =
                PathManager.COBUDDY_RESOURCE + "/" + FileUtils.getFileNameNoExtension(
                    zipName
                )
            val comicVersion: Int = VersionControlUtils.restoreComicVersion(comicId)
            if (comicVersion != -1 && comicVersion != newComicVersion) {
                // 版本变化，删除旧的资源
                FileUtils.delete(imageZipPath)
                FileUtils.delete(imageFolderPath)
                VersionControlUtils.saveComicVersion(comicId, newComicVersion)
            } else {
                VersionControlUtils.saveComicVersion(comicId, newComicVersion)
            }
        }
    }


    /**
     * 先删除主图形象资源和副图形象资源
     */
    @JvmStatic
    fun cleanCobuddyCoverResource(){
        //删除保存cobuddy合成资源的文件
        if (parentString.isNotEmpty()){
            //获取当前用户id
            val realmHelper = RealmHelper()
            val lastLoginUser: Token = realmHelper.lastToken;
            val userID = lastLoginUser.userId;
            realmHelper.close();

            // Same per-user path as makeupCobuddySavePath; the whole folder is deleted.
            val folderPath = "$parentString/suid_$userID/cobuddy";
            val cobuddyResultFolder = File(folderPath);
            if (FileUtils.isFileExists(cobuddyResultFolder)){
                FileUtils.delete(cobuddyResultFolder);
            }
        }

        val cobuddyFolder = File(PathManager.COBUDDY_RESOURCE); // 副图形象文件资源根目录
        // Only one level down is scanned. Files inside each direct subfolder whose names contain
        // the result prefix are removed, while files directly in the root and anything in deeper
        // folders are left.
        if (FileUtils.isFileExists(cobuddyFolder) && FileUtils.isDir(cobuddyFolder)) {
            val cobuddyFileList = FileUtils.listFilesInDir(cobuddyFolder);
            for (it in cobuddyFileList){
                if (FileUtils.isFileExists(it) && FileUtils.isDir(it)){

                    val folderList = FileUtils.listFilesInDir(it);
                    for (file in folderList){
                        if (FileUtils.isFileExists(file)){
                            val fileName = file.name;
                            if (fileName.contains(resultCobuddySavePrefixName)){
                                FileUtils.delete(file);
                            }
                        }
                    }
                }
            }
        }

    }

}
