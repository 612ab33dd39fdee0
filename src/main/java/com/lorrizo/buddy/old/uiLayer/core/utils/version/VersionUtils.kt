package com.lorrizo.buddy.old.uiLayer.core.utils.version

// Build type this class was compiled with
private const val BUILD_TYPE = "release"

object VersionUtils {
    @JvmStatic
    fun isDebug() = "debug" == BUILD_TYPE


    /**
     * Any build type other than alpha or debug counts as release, so "release" makes this true.
     */
    @JvmStatic
    fun isRelease() = "alpha" != BUILD_TYPE && "debug" != BUILD_TYPE

}
