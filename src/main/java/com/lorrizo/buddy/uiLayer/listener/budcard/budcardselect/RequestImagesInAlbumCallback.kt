/*
 * The album query result is a list of Photo objects on success, or an error message string on
 * failure.
 */
package com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect

import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo

interface RequestImagesInAlbumCallback {
    fun onRequestImagesSuccess(images: List<Photo>)
    fun onRequestImagesFailed(errorMessage: String)
}
