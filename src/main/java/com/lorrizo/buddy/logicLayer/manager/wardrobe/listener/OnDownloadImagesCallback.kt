/*
 * Reports success only, with a list of local URL strings; there is no failure method.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

interface OnDownloadImagesCallback  {
    fun onDownloadImagesSuccess(localUrls: List<String>)
}
