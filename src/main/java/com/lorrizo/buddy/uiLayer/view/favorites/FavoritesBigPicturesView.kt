/*
 * Lets the presenter tell the big-picture screen that a card deletion succeeded.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import com.lorrizo.buddy.uiLayer.view.BaseView

interface FavoritesBigPicturesView: BaseView {
    fun deleteFavoritesSuccess(collectid: String)
}
