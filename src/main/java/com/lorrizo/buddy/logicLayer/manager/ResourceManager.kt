/*
 * Decides at startup whether the resource archive bundled in the APK must be copied out and
 * extracted again, using the stored keys "version_code" and "UNZIP_SUCCESS". prepareLocalResource
 * calls checkVersion, which may delete old files and call prepareResources. prepareResources
 * copies the asset zip, and its success callback calls unzipFile. unzipFile extracts on an IO
 * thread, deletes the zip, writes the stored flags, seeds wardrobe data and posts an EventBus
 * event. checkResourceFull inspects the extracted tree, and reUnzipAndMoveFiles wipes it and
 * starts the copy again.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.logicLayer.bean.MergeAtlas
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.manager.extra.MasterManager.debugToast
import com.lorrizo.buddy.logicLayer.manager.monitor.MonitorManager
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.util.zip.CompressUtilWithZip4j
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *   本地资源管理器
 **/
object ResourceManager {

    /**
     *  检查版本号是否一致
     **/
    @JvmStatic
    fun prepareLocalResource(context: Context) {
        debugToast("检查本地资源")
        checkVersion(context)
    }

    /**
     * There are three cases. If no version was ever stored, the PathManager copies are wiped. If
     * the stored code differs from the app's, the Constant copies are wiped and the flag is reset.
     * If they match, the work is redone only when the last extraction was not flagged as
     * successful. For example, stored 120 with app 121 takes the middle branch.
     */
    private fun checkVersion(context: Context) {
        // A missing key reads as the default 0, so a first launch takes the first branch.
        val code = SPStaticUtils.getInt("version_code", 0)
        if (code == 0) {
            LogUtils.d("没有设置版本号")
            debugToast("没有设置版本号")
            if (FileUtils.isFileExists(PathManager.UNZIP_DIR)) {
                debugToast("删除: ${PathManager.UNZIP_DIR}")
                FileUtils.delete(PathManager.UNZIP_DIR)
            }
            if (FileUtils.isFileExists(PathManager.ZIP_FILE)) {
                debugToast("删除: ${PathManager.ZIP_FILE}")
                FileUtils.delete(PathManager.ZIP_FILE)
            }
            prepareResources(context)
        }else{
            // This is an inequality, so a lower app version also triggers extraction.
            if(AppUtils.getAppVersionCode() != code){// APP版本号与保存的不一致
                //需要更新本地资源
                debugToast("APP版本号大于保存的，需要更新本地资源")
                if (FileUtils.isFileExists(Constant.UNZIP_DIR)) {
                    debugToast("删除:${Constant.UNZIP_DIR}")
                    FileUtils.delete(Constant.UNZIP_DIR)
                }
                if (FileUtils.isFileExists(Constant.RESOURCES_DIR)) {
                    debugToast("删除:${Constant.RESOURCES_DIR}")
                    FileUtils.delete(Constant.RESOURCES_DIR)
                }
                debugToast("设置解压unzip success 为false")
                // The flag is cleared before starting, so an extraction that never finishes leaves
                // it false and the next launch retries through the equal-version branch.
                SPStaticUtils.put("UNZIP_SUCCESS", false)
                prepareResources(context)
            }else{//版本号一致
                // A missing key reads as false, which forces a retry.
                val unzipSuccess = SPStaticUtils.getBoolean("UNZIP_SUCCESS")
                debugToast("检查解压是否成功${unzipSuccess}")
                if (!unzipSuccess) {
                    debugToast("解压本地资源没有成功，清理本地文件再解压")
                    debugToast("删除${Constant.UNZIP_DIR}")
                    FileUtils.delete(Constant.UNZIP_DIR)
                    debugToast("删除${Constant.RESOURCES_DIR}")
                    FileUtils.delete(Constant.RESOURCES_DIR)
                    prepareResources(context)
                }
            }
        }
    }

    /**
     * The copy happens only when Constant.UNZIP_DIR is absent, so callers must delete it first.
     * The copy reports back through a callback, and extraction starts only on success.
     */
    private fun prepareResources(context: Context) {
        //判断拷贝后的解压的目录是否存在
        val unzipDirExists = FileUtils.isFileExists(Constant.UNZIP_DIR)
        debugToast("检查是否存在解压后的目录:$unzipDirExists")
        if (!unzipDirExists) {
            //开始拷贝apk内部的zip包到内部存储目录
            debugToast("开始拷贝资源到内部存储目录")
            com.lorrizo.buddy.uiLayer.core.utils.FileUtils.getInstance(context)
                .copyAssetsToSD("resources_dir.zip", "resources_dir.zip")
                .setFileOperateCallback(object : com.lorrizo.buddy.uiLayer.core.utils.FileUtils.FileOperateCallback {
                    override fun onSuccess() {
                        debugToast("拷贝资源到内部存储目录成功")
                        debugToast("开始解压资源")
                        unzipFile()
                    }

                    // A failed copy only shows a toast. Nothing is retried and no stored flag
                    // changes.
                    override fun onFailed(error: String) {
                        debugToast("拷贝资源到内部目录失败，失败信息:${error}")
                        ToastUtils.showShort(error)
                    }
                })
        }else{
            debugToast("没有解压后的目录呐")
        }
    }


     /**
      * The returned observable's value (false) is ignored, and the caller does not wait for
      * completion.
      */
     fun unzipFile() {
        MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_RESOURCE_UNZIP)
        debugToast("开始解压资源")
        Observable.fromCallable {
            debugToast("解压zip包到内部存储目录开始")
            val result =
                CompressUtilWithZip4j.uncompressZip4j(Constant.RESOURCES_DIR, Constant.INTERNAL_RES, "")
            debugToast("解压zip包到内部存储目录结束")
            debugToast("解压完成删除压缩包 : ${Constant.RESOURCES_DIR}")
            // The zip is deleted even if extraction failed, so a retry must copy it from assets
            // again.
            FileUtils.delete(Constant.RESOURCES_DIR)
            debugToast("删除压缩包成功")
            debugToast("设置解压成功标记")
            // Only result 0 marks success. Any other value leaves the flag unchanged, so the next
            // launch re-extracts.
            if (result == 0) {
                SPStaticUtils.put("UNZIP_SUCCESS", true)
            }
            debugToast("设置版本号:${AppUtils.getAppVersionCode()}")
            // The version is recorded whatever the result, so later launches rely on UNZIP_SUCCESS
            // alone to detect a failed extraction.
            SPStaticUtils.put("version_code", AppUtils.getAppVersionCode())
            debugToast("设置资源版本号:10344")
            SPStaticUtils.put("source_version", 10344)
            debugToast("重置衣柜atlas生成信息")
            // This overwrites "merge_boolean" with a default MergeAtlas serialized as JSON.
            SPStaticUtils.put("merge_boolean", GsonUtils.toJson(MergeAtlas()))
            debugToast("读取兜底衣柜JSON数据")
            WardrobeManager.firstInitData()
            debugToast("请求接口获取所有衣柜数据存入数据库")
            // The gender passed to the wardrobe request comes from Constant.isGirl().
            WardrobeManager.getAllWardrobeData(if (Constant.isGirl()) WardobeGenderType.FEMALE else WardobeGenderType.MALE)
            debugToast("发送解压成功标记，移除蓝色更新页面")
            // Posted whatever the result: SplashActivity checks again, leaves only once
            // UNZIP_SUCCESS is set and extracts again while resources are incomplete.
            EventBus.getDefault()
                .post(MessageEvent(null, EventbusUtils.UNZIP_SUCCESS, null))
            // This pairs with the start record at the top of the method and is written only on
            // result 0.
            if (result == 0) {
                MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_RESOURCE_UNZIP_SUCCESS)
            }
            false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe({
            }, {
                // An exception thrown earlier in the callable ends up here and is only printed.
                // The EventBus post after the throwing step is then skipped.
                it.printStackTrace()
            })
    }

    /**
     *  检查本地资源是否全
     *  包含 相关目录即可证明
     *  -------sdCard
     *  -- newResources
     *  -- - allPngAtlas.json 解压完成生成该文件
     *  -- config
     *  判断以上目录是否存在
     */
    @JvmStatic
    fun checkResourceFull(): Boolean {
        debugToast("检查资源完整性")
        //如果整个文件夹都没了，
        if (!FileUtils.isFileExists(PathManager.UNZIP_DIR)) {
            debugToast("${PathManager.UNZIP_DIR}不存在")
            return false
        }
        // Only top-level entries are listed. java.io.File equality compares path strings, so the
        // required entries must match those paths exactly.
        val paths = FileUtils.listFilesInDir(PathManager.UNZIP_DIR)
        val need = mutableListOf<File>(
            File(PathManager.NEW_RESOURCES_PARENT_PATH)
        )
        need.add(File(PathManager.CONFIG_DIR))
        val file = PathManager.ALL_PNG_ATLAS_JSON
        // An atlas JSON file that exists but is empty counts as incomplete.
        return if (paths.containsAll(need) && FileUtils.isFileExists(file)
            && FileUtils.getFileLength(file) > 0){
            debugToast("包含必须的目录,无需重新解压")
            true
        } else {
            debugToast("解压不完整，需要重新解压")
            false
        }

    }

    /**
     *  重新解压并且移动资源
     */
    @JvmStatic
    fun reUnzipAndMoveFiles(context: Context){
        // prepareResources copies only when Constant.UNZIP_DIR is absent, so this restart depends
        // on that directory being gone.
        if (FileUtils.isFileExists(PathManager.UNZIP_DIR)) {
            debugToast("移除${PathManager.UNZIP_DIR}")
            FileUtils.delete(PathManager.UNZIP_DIR)
        }
        if (FileUtils.isFileExists(PathManager.ZIP_FILE)) {
            debugToast("移除${PathManager.ZIP_FILE}")
            FileUtils.delete(PathManager.ZIP_FILE)
        }
        prepareResources(context)
    }
}
