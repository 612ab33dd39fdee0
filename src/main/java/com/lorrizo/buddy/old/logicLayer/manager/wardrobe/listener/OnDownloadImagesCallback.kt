/*
 * Success-only callback that receives a mutable list of local URL strings.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener

interface OnDownloadImagesCallback {

    fun onDownloadImagesSuccess(localUrls: MutableList<String>)
}
