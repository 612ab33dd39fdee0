/*
 * Runs when the next page's resources arrive as a string map and starts generating that page's
 * atlas from the comic name, page name, friend image data and role string; the map is passed on to
 * NextPageAtlasCallback.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import rx.functions.Action1

internal class NextPageResourcesAction(
    val fragment: NewComicPageFragment,
    val pageName: String,
    val friendImageJson: ImageJson,
    val jsonPath: String
) : Action1<Map<String, String>> {
    override fun call(result: Map<String, String>) {
        ComicManager.generateComicAtlas(
            fragment.newComicBean.name,
            pageName,
            friendImageJson,
            fragment.roleMapString,
            NextPageAtlasCallback(this@NextPageResourcesAction, result)
        )
    }
}
