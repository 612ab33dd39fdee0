/*
 * Builds per-game directory paths, keyed by userId and appId joined with an underscore. Persistent
 * data goes under the app's internal files directory, and temporary files go under its internal
 * cache directory.
 */
package com.lorrizo.buddy.feature.cocoscreator

import com.blankj.utilcode.util.PathUtils

object CocosGameUtil {

    /**
     *获取游戏的资源文件路径
     */
    @JvmStatic
    fun getGameUserDataDir(
        userId: String = "bud_cc_game_resources",
        appId: String
    ): String {
        // Example: appId 7 with the default userId gives
        // <files>/user/bud_cc_game_resources_7/data, with no trailing slash.
        return "${PathUtils.getInternalAppFilesPath()}/user/${userId}_${appId}/data"
    }

    /**
     *获取游戏的临时文件路径
     */
    @JvmStatic
    fun getGameTmpDataDir(
        userId: String = "bud_cc_game_resources",
        appId: String
    ): String {
        // Unlike the data path, this one has no user segment and ends with a slash.
        return "${PathUtils.getInternalAppCachePath()}/${userId}_${appId}/temp/"
    }
}
