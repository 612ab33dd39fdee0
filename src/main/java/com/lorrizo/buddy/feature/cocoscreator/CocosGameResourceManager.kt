/*
 * Deletes cached game user resources from the app's internal files directory, on a task submitted
 * to TaskScheduler. Only entries listed under the user folder whose file name starts with the
 * fixed prefix are removed, and nothing happens when that folder is absent.
 */
package com.lorrizo.buddy.feature.cocoscreator

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.silencedut.taskscheduler.TaskScheduler
import java.io.FileFilter

/**
 * 资源管理类，用于管理游戏相关的资源文件
 */
object CocosGameResourceManager {

    /**
     * 清除本地游戏用户资源
     */
    fun deleteAllGameUserResources() {
        TaskScheduler.execute {
            val userPath = PathUtils.getInternalAppFilesPath() + "/user";
            if (FileUtils.isFileExists(userPath)) {
                val files =
                    FileUtils.listFilesInDirWithFilter(userPath,
                        FileFilter { pathname ->
                            val fileName = FileUtils.getFileName(pathname)
                            fileName.startsWith("bud_cc_game_resources")
                        })
                for (file in files) {
                    FileUtils.delete(file);
                }
            }
        }
    }
}
