/*
 * Accepts a file only when FileUtils reports its extension as exactly atlas.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileFilter

/**
 * 获得指定目录中的SceneAtlas
 */
internal object SceneAtlasFilter5 : FileFilter {
    /**
     * The == test is case-sensitive, so ATLAS fails.
     */
    override fun accept(pathname: File?): Boolean = FileUtils.getFileExtension(pathname) == "atlas"
}
