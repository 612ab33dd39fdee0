/*
 * Reports game atlas generation as either an atlas path or a failure message, both nullable.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

interface CocosCreatorGameDataGenerCallback {

    fun onGenerGameAtlasSuccess(atlasPath: String?)
    fun onGenerGameAtlasFailed(message: String?)
}
