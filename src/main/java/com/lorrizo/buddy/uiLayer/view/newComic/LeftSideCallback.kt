/*
 * Turns a name picked by a touch on the left side view into a selection on the fragment, using the
 * fragment's shared last-click time to filter repeats.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.lorrizo.buddy.uiLayer.listener.NewComicCallback

class LeftSideCallback internal constructor(private val listener: LeftSideTouchListener) : NewComicCallback {
    override fun selectedName(name: String) {
        // ignore repeated clicks within 200 ms
        if (System.currentTimeMillis() - listener.fragment.lastClickTime >= 200) {
            // A null spine counts as not playing, and the click time is set only when a selection
            // happens, so a blocked tap does not restart the window.
            if (listener.fragment.comicSpine?.getIsPlaying() != true) {
                listener.fragment.selectAb(name)
                listener.fragment.lastClickTime = System.currentTimeMillis()
            }
        }
    }

    override fun error() {

    }

    override fun notSelect() {

    }

}
