/*
 * Album image request outcome: success gets a List of Photo, and failure gets an error message
 * string.
 */
package com.lorrizo.buddy.old.uiLayer.listener.budcard.budcardselect

import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo

interface RequestImagesInAlbumCallback {
    fun onRequestImagesSuccess(images: List<Photo>)


    fun onRequestImagesFailed(errorMessage: String)
}
