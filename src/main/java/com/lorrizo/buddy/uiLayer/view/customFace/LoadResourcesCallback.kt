/*
 * Receives the resolved URL map for one screen position and passes it to the fragment's spine
 * view, together with that position's atlas path and the skeleton JSON. When loading finishes, it
 * recolors the tab circle, refreshes the UI and closes the progress dialog, all on the UI thread.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.listener.SwipePageCallback
import rx.functions.Action1

class LoadResourcesCallback(
    private val fragment: CustomFaceFragment,
    private val screenPosition: Int,
    private val skeletonJson: String?,
    private val customDialog: CustomDialog,
) : Action1<Map<String, String>> {

    override fun call(urlMap: Map<String, String>?) {
        // The spine view, skeletonJson and urlMap are all asserted non-null, so a null among them
        // throws before any update starts.
        fragment.customFaceSpine!!.updateSpineData(
            fragment.getAtlasPath(screenPosition),
            skeletonJson!!, urlMap!!,
            object : SwipePageCallback {
                override fun loadingFinish() {
                    fragment.requireActivity().runOnUiThread {
                        fragment.changeCircleColor(fragment.tabPosition)
                        fragment.updateUI()
                        NormalProgressDialog.dismiss(customDialog)
                    }
                }

                override fun startLoading() {
                }
            })
    }
}
