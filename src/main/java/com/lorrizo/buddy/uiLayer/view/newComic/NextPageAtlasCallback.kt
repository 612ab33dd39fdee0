/*
 * Receives the texture atlas generated for the next page, loads it into the fragment's spine view
 * and then starts the page. It reads the fragment and JSON path through the
 * NextPageResourcesAction that created it, along with the resource map that action received.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback

class NextPageAtlasCallback internal constructor(
    private val action: NextPageResourcesAction,
    private val result: Map<String, String>
) : GenerateComicAtlasCallback {

    override fun startGenerating() {
    }

    override fun finishGenerating(atlasPath: String) {
        // Combines the new atlas with the page JSON, the fetched resource map, the presenter's
        // cobuddy map and the action names; the non-null assertions throw if spine or presenter is
        // null.
        action.fragment.comicSpine!!.updateSpineData(
            action.fragment.mContext,
            atlasPath,
            action.jsonPath,
            result,
            false,
            0f,
            action.fragment.presenter!!.cobuddyFinalMap,
            action.fragment.newComicBean.isCobuddy,
            action.fragment.abActionNames,
            object : SwipePageCallback {
                override fun startLoading() {
                }

                // The page start event fires before delayCheck, and both run only after the spine
                // data has loaded.
                override fun loadingFinish() {
                    action.fragment.pageStartEvent()
                    action.fragment.delayCheck()
                }
            })
    }

    override fun genratingFailed(message: String) {
    }

}
