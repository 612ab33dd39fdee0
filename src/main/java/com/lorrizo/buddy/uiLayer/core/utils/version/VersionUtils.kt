package com.lorrizo.buddy.uiLayer.core.utils.version

object VersionUtils {
    // the build type of this build is "release"
    @JvmStatic
    fun isRelease(): Boolean = "alpha" != "release" && "debug" != "release"

    /**
     * Both functions compare fixed strings, so isDebug always returns false and isRelease always
     * returns true.
     */
    @JvmStatic
    fun isDebug(): Boolean = "debug" == "release"
}
