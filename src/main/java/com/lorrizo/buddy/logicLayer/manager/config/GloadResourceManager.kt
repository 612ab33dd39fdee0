/*
 * Forwards a single static call to MergeAtlasManager.readAllPngAndSceneJson so that Java callers
 * have one entry point for it.
 */
package com.lorrizo.buddy.logicLayer.manager.config

import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager

object GloadResourceManager {

    @JvmStatic
    fun updateAllpngSceneConfigJson() {
        MergeAtlasManager.readAllPngAndSceneJson()
    }


}
