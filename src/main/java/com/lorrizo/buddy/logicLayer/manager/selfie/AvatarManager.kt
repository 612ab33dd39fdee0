/*
 * Builds SelfieBean render descriptions for avatars by finding skeleton and metadata JSON under a
 * directory and reusing or writing a combined .atlas file next to them, and derives per-user
 * storage paths and cleanup routines under the capture result root. The two public generate
 * methods run generateBean on the io scheduler and hand the bean to the callback on the main
 * thread. The send-friend variant first deletes any existing atlas so that it is rebuilt with the
 * given image JSON. Pending avatar render info is kept in MemoryPreferences through the save,
 * reget and clean methods, and createHeadProfileImage writes a full capture plus a square head
 * crop as PNGs.
 */
package com.lorrizo.buddy.logicLayer.manager.selfie

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.friendImage.ImageJsonInfo
import com.lorrizo.buddy.logicLayer.manager.AtlasManagerKT
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.MemoryPreferences
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.JvmStatic

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object AvatarManager {

    /**
     * Root for all per-user paths; when it is empty, every path helper returns "" and the per-user
     * cleanup steps are skipped.
     */
    private val parentString = PathManager.CAPTURE_RESULT_RESOURCE

    private const val resultFileName = "avatar"

    /**
     * Used both to name generated atlas files and, in clearAvatarRes, to pick which files to
     * delete by substring match.
     */
    private const val resultAvatarSavePrefixName = "avatar_result-v"
    private const val resultHeadName = "headprofile"
    private const val resultFriendHeadName = "friendHead"
    private const val sendFriendFileName = "sendFriend"

    /**
     * Passes no image JSON, so the atlas uses only the comic images. The avatarID becomes the bean
     * id, and alphaType 1 gives backgroundAlpha 1.0 while any other value gives 0.0.
     */
    @JvmStatic
    fun generateAvatarAtlas(avatarName:String, avatarID: Int, version:Int, selfImageID:String, filePath: String, alphaType:Int, callback: AvatarGenerCallback) {
        // If generateBean throws, this empty bean is what the callback receives.
        var resultBean = SelfieBean()
        Observable.fromCallable{
            resultBean = generateBean(avatarName, version,  selfImageID, null,  filePath, alphaType)
            resultBean.id = "" + avatarID
            if(alphaType == 1) {
                resultBean.backgroundAlpha = 1.0f
            }else {
                resultBean.backgroundAlpha = 0.0f
            }
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError{callback.onGenerAvatarAtlasSuccess(resultBean)}
            .subscribe({
                callback.onGenerAvatarAtlasSuccess(resultBean)
            },{
                it.printStackTrace()
            })
    }
    // 生成头像好友记录Bean
    @JvmStatic
    fun generateSendFriendBean(avatarName:String, version:Int, selfImageID:String, myImageJson: ImageJson, filePath: String, callback: AvatarGenerCallback) {
        var resultBean = SelfieBean()
        Observable.fromCallable{

            // Must build the same atlas path as generateBean, or the delete below misses the file
            // generateBean would reuse. For example, filePath "/a", name "b", version 3 and sid
            // "7" give "/a/b/avatar_result-v3-sid7.atlas".
            var detlPath = filePath
            if(avatarName.isNotEmpty()) {
                detlPath = "${filePath}/${avatarName}"
            }
            var atlasPath = "${detlPath}/${resultAvatarSavePrefixName}.atlas"
            if(selfImageID.isNotEmpty()) {
                atlasPath = "${detlPath}/${resultAvatarSavePrefixName}${version}-sid${selfImageID}.atlas"
            }
            // Removing the old atlas forces generateBean to rebuild it with myImageJson instead of
            // returning the cached file.
            if (FileUtils.isFileExists(atlasPath)) {
                FileUtils.delete(atlasPath)
            }
            resultBean = generateBean(avatarName, version,  selfImageID, myImageJson,  filePath, 0)
            resultBean.backgroundAlpha = 0.0f
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError{callback.onGenerAvatarAtlasSuccess(resultBean)}
            .subscribe({
                callback.onGenerAvatarAtlasSuccess(resultBean)
            },{
                it.printStackTrace()
            })
    }
    /**
     * An empty filePath returns a blank bean. Otherwise filePath, renderShape, alphaType and
     * resultName are always set, but jsonPath, metaPath and atlasPath are set only when
     * skeleton.json exists under the avatar directory.
     */
    private fun generateBean(avatarName:String, version:Int, selfImageID:String, myImageJson: ImageJson?, filePath: String, alphaType:Int): SelfieBean {

        val resultBean = SelfieBean()
        if(filePath.isNotEmpty()) {
            var detlPath = filePath
            if(avatarName.isNotEmpty()) {
                detlPath = "${filePath}/${avatarName}"
                resultBean.name = avatarName
            }
            val jsonPath = "${detlPath}/comic_json/skeleton.json"
            if (FileUtils.isFileExists(jsonPath)) {
                resultBean.jsonPath = jsonPath
                val metaPath = "${detlPath}/comic_json/metadata.json"
                if (FileUtils.isFileExists(metaPath)) {
                    resultBean.metaPath = metaPath
                }
                val atlasPath = if(selfImageID.isNotEmpty()) {
                    "${detlPath}/${resultAvatarSavePrefixName}${version}-sid${selfImageID}.atlas"
                }else {
                    "${detlPath}/${resultAvatarSavePrefixName}.atlas"
                }
                // Removes a zero-byte atlas left by an earlier failed write, so it is rebuilt
                // below rather than reused.
                ToolMethodManager.deleteIfFileSizeIsZero(atlasPath)
                if (!FileUtils.isFileExists(atlasPath)) {


                    // With image JSON, a selfie entry and a non-selfie entry with null JSON are
                    // passed together. A null atlas result from AtlasManagerKT becomes "".
                    val imageAtlas = if(myImageJson != null) {
                        val selfie = ImageJsonInfo(true, myImageJson)
                        val nonSelfie = ImageJsonInfo(false, null)
                        val groupImageJsonList = mutableListOf<ImageJsonInfo>(selfie, nonSelfie)
                        AtlasManagerKT.getAllComicImageWithSelfAtlas(groupImageJsonList, "../../") ?: ""
                    }else {
                        AtlasManagerKT.getAllComicImageAtlas(null, "../../") ?: ""
                    }

                    // If resource.atlas exists it goes first, followed by the comic image atlas,
                    // and each part ends with a newline.
                    val headFilePath = "${detlPath}/resource.atlas"
                    val headFileString = if (FileUtils.isFileExists(headFilePath)) {
                        FileIOUtils.readFile2String(headFilePath)
                    } else {
                        ""
                    }


                    val buffer = StringBuffer().apply {
                        if (headFileString.isNotEmpty()) {
                            append(headFileString)
                            appendLine()
                        }
                        if (imageAtlas.isNotEmpty()) {
                            append(imageAtlas)
                            appendLine()
                        }
                    }

                    val atlasString = buffer.toString()
                    // When both parts are empty no file is written, and atlasPath stays unset
                    // unless the file is created and the write succeeds.
                    if (atlasString.isNotEmpty()) {
                        if (FileUtils.createOrExistsFile(atlasPath)) {
                            if (FileIOUtils.writeFileFromString(atlasPath, atlasString)) {
                                resultBean.atlasPath = atlasPath
                            }
                        }
                    }

                }else {
                    resultBean.atlasPath = atlasPath
                }
            }
            
            resultBean.filePath = filePath
            resultBean.renderShape = 1  //resultShape
            resultBean.alphaType = alphaType  //自拍相片的 Alpha
            resultBean.resultName = makeupAvatarSaveNameWithName(avatarName, version, selfImageID)
        }

        return resultBean
    }

    /**
     * A non-empty name is replaced by its MD5 string, so name "b", version 3 and sid "7" give
     * "<md5>-v3-sid7.png". If the MD5 comes back empty the raw name is used, an empty sid still
     * leaves "-sid" in the name, and an empty name gives the fixed "capture_result.png".
     */
    @JvmStatic
    fun makeupAvatarSaveNameWithName(avatarName: String, version: Int, selfImageID:String): String {
        if(avatarName.isNotEmpty()) {
            val nameMd5 = ToolMethodManager.stringMD5(avatarName)
            return if(nameMd5.isNotEmpty()) "${nameMd5}-v${version}-sid${selfImageID}.png" else "${avatarName}-v${version}-sid${selfImageID}.png"
        }else {
            return "capture_result.png"
        }
    }

    /**
     * Opens a RealmHelper, reads the last token's userId and closes the helper before building the
     * path. A userId of 42 gives "<root>/suid_42/avatar/alpha0".
     */
    @JvmStatic
    fun makeupAvatarAlphaFalsePath(): String {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            return "${parentString}/suid_${suid}/${resultFileName}/alpha0"
        }
        return ""
    }

    /**
     * Same lookup as above, under the head profile folder, for example
     * "<root>/suid_42/headprofile/alpha0".
     */
    @JvmStatic
    fun makeupHeadProfilePath(): String {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            return "${parentString}/suid_${suid}/${resultHeadName}/alpha0"
        }
        return ""
    }

    /**
     * Same lookup, under the friend head folder with an alpha0 leaf.
     */
    @JvmStatic
    fun makeupFriendHeadProfilePath(): String {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            return "${parentString}/suid_${suid}/${resultFriendHeadName}/alpha0"
        }
        return ""
    }

    /**
     * Unlike the other helpers, this path has no alpha0 leaf; cleanSendFriendResource deletes the
     * same folder.
     */
    @JvmStatic
    fun makeupSendFriendPath(): String {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            return "${parentString}/suid_${suid}/${sendFriendFileName}"
        }
        return ""
    }

    /**
     * The result of deleting sendFriend is ignored. The method returns true only when the
     * friendHead folder existed and its deletion succeeded.
     */
    @JvmStatic
    fun cleanSendFriendResource(): Boolean {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            val sendFriendPath = "${parentString}/suid_${suid}/${sendFriendFileName}"
            val sendFriendFile = File(sendFriendPath)
            if (FileUtils.isFileExists(sendFriendFile)) {
                FileUtils.delete(sendFriendFile)
            }

            val friendHeadProfilePath = "${parentString}/suid_${suid}/${resultFriendHeadName}"
            if (FileUtils.isFileExists(friendHeadProfilePath)) {
                if (FileUtils.delete(friendHeadProfilePath)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Because && short-circuits, the head profile is cleared only after clearAvatarRes, which
     * always returns true. The overall result therefore reflects only the head profile deletion.
     */
    @JvmStatic
    fun cleanAvatarResource(): Boolean {
        return if (clearAvatarRes() && clearHeadProfileRes()) true else false
    }

    /**
     * Deletes the per-user avatar folder, then walks two levels of Avatar_RESOURCE and deletes
     * every entry whose name contains the atlas prefix. The method returns true whatever those
     * deletions do.
     */
    private fun clearAvatarRes(): Boolean {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            val avatarPath = "${parentString}/suid_${suid}/${resultFileName}"
            val avatarFile = File(avatarPath)
            if (FileUtils.isFileExists(avatarFile)) {
                FileUtils.delete(avatarFile)
            }
        }

        //清理avatar资源
        val avatarResPath = PathManager.Avatar_RESOURCE
        val avatarResDirs = File(avatarResPath)
        if (FileUtils.isFileExists(avatarResDirs) && FileUtils.isDir(avatarResDirs)) {
            val avatarResFiles = FileUtils.listFilesInDir(avatarResDirs)
            // Only entries inside first-level subdirectories are checked; files lying directly in
            // Avatar_RESOURCE are left alone.
            for (dirFile: File in avatarResFiles) {
                if (FileUtils.isFileExists(dirFile) && FileUtils.isDir(dirFile)) {
                    val secondDirs = FileUtils.listFilesInDir(dirFile)
                    for (secondFile: File in secondDirs) {
                        if (FileUtils.isFileExists(secondFile)) {
                            if (secondFile.name.contains(resultAvatarSavePrefixName)) {
                                FileUtils.delete(secondFile)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns false when the root is empty, when the folder is missing, or when the delete fails.
     */
    private fun clearHeadProfileRes(): Boolean {
        if (parentString.isNotEmpty()) {
            val myHelper = RealmHelper()
            val lastToken = myHelper.lastToken
            val suid = lastToken.userId
            myHelper.close()
            val headProfilePath = "${parentString}/suid_${suid}/${resultHeadName}"
            val headFile = File(headProfilePath)
            if (FileUtils.isFileExists(headFile)) {
                if (FileUtils.delete(headFile)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches by the list name without its extension, so "abc.zip" matches a bean named "abc", and
     * the first match wins. With no match it returns a new empty bean, never null.
     */
    @JvmStatic
    fun selectSelfieBeanWithListBean(listBean: GetSelfieList.SelfieListBean, selfArrayList: List<SelfieBean>): SelfieBean {
        if (selfArrayList.isNotEmpty()) {
            val nameAll = listBean.name
            val name = FileUtils.getFileNameNoExtension(nameAll)
            for (item in selfArrayList) {
                if (item.name == name) {
                    return item
                }
            }
        }
        return SelfieBean()
    }

    /**
     * Name and resourceUrl are written only when non-null, so earlier stored values survive a
     * null. Version and id are always overwritten.
     */
    @JvmStatic
    fun saveNeedAvatarRenderBean(bean: GetSelfieList.SelfieListBean?, context: Context?) {
        if (context != null && bean != null) {
            if (bean.name != null) {
                MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_NAME",bean.name)
            }

            val version = bean.version
            MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_VERSION",bean.version)
            MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_ID",bean.id)

            if (bean.resourceUrl != null) {
                MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_RESOURCE",bean.resourceUrl)
            }
        }
    }

    /**
     * A stored resource URL is the only marker of a pending avatar; without one it returns null.
     * Missing id and version default to 0, and a missing name defaults to "".
     */
    @JvmStatic
    fun regetNeedAvatarRenderBean(context: Context?): GetSelfieList.SelfieListBean? {
        if (context != null) {
            val resourceUrl = MemoryPreferences.getValue(context,"LATELY_NEED_AVATAR_RESOURCE","")
            if (resourceUrl.isNotEmpty()) {
                val id = MemoryPreferences.getValue(context,"LATELY_NEED_AVATAR_ID",0)
                val name = MemoryPreferences.getValue(context,"LATELY_NEED_AVATAR_NAME","")
                val version = MemoryPreferences.getValue(context,"LATELY_NEED_AVATAR_VERSION",0)
                return GetSelfieList.SelfieListBean().apply {
                    this.id = id
                    this.name = name
                    this.version = version
                    this.resourceUrl = resourceUrl
                }
            }
        }
        return null
    }

    /**
     * The ID is left in place, but clearing the resource alone makes regetNeedAvatarRenderBean
     * return null.
     */
    @JvmStatic
    fun cleanNeedAvatarRenderBean(context: Context?) {
        if (context != null) {
            MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_NAME","")
            MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_RESOURCE","")
            MemoryPreferences.putValue(context,"LATELY_NEED_AVATAR_VERSION",0)
        }
    }

    /**
     * Runs on the caller's thread and needs isRight to be true. The bitmap is loaded from
     * resultName and cropped; a null crop or any exception reports failure. Both files are named
     * resultName under their own folders.
     */
    @JvmStatic
    fun createHeadProfileImage(captureItem: SpineCaptureItem, selfSavePath: String, headSavePath: String, callback:AvatarCreateHeadCallback) {
        if(captureItem.isRight) {

            val avatarPath = "${selfSavePath}/${captureItem.resultName}"
            var avatar: Bitmap? = null
            avatar = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
            val head = cropBitmap(avatar)

            try {
                if(head != null) {
                    // An existing file is kept and not overwritten, and success is still reported.
                    if(!FileUtils.isFileExists(avatarPath)) {
                        val avatarFile = File(avatarPath)
                        val parentFile = avatarFile.parentFile
                        parentFile?.mkdirs()
                        avatarFile.createNewFile()
                        val avatarStream = FileOutputStream(avatarFile)
                        try {
                            if (avatar != null) {
                                avatar.compress(Bitmap.CompressFormat.PNG, 80, avatarStream)
                            }
                            avatarStream.flush()
                        } finally {
                            avatarStream.close()
                        }
                    }

                    val headPath = "${headSavePath}/${captureItem.resultName}"
                    if(!FileUtils.isFileExists(headPath)) {
                        val headFile = File(headPath)
                        val phtParentFile = headFile.parentFile
                        phtParentFile?.mkdirs()
                        headFile.createNewFile()
                        val headStream = FileOutputStream(headFile)
                        try {
                            head.compress(Bitmap.CompressFormat.PNG, 80, headStream)
                            headStream.flush()
                        } finally {
                            headStream.close()
                        }
                    }

                    callback.onCreateHeadSuccess(captureItem)
                }else {
                    callback.onCreateHeadFail(captureItem)
                }
            }catch (e:Exception) {
                callback.onCreateHeadFail(captureItem)
            }
        }else {
            callback.onCreateHeadFail(captureItem)
        }
    }

    /**
     * Takes a square whose side is 0.71875 of the width, centred horizontally and starting
     * 0.109375 of the height from the top. For 512x512 this gives side 368, y 56 and x 72. For
     * 512x256 the crop reaches y 396, past the height, so createBitmap throws and null is
     * returned.
     */
    private fun cropBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }

        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0) {
            return null
        }

        val squareSize = (w * 0.71875).toInt()
        val cropY = (h * 0.109375).toInt()
        val cropX = (w - squareSize) / 2

        try {
            return Bitmap.createBitmap(bitmap, cropX, cropY, squareSize, squareSize, null, false)
        } catch (e: Exception) {
            return null
        }
    }
}
