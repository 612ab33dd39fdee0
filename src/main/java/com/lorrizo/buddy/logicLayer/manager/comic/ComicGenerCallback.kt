/*
 * Receives the ComicCaptureBean that comic atlas generation has filled in.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

interface ComicGenerCallback {

    fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean)

}
