/*
 * Forwards touch-downs on the right side view to the spine's hit test while the fragment is in AB
 * mode, with coordinates passed unshifted.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.view.MotionEvent
import android.view.View

internal class RightSideTouchListener(
    val fragment: NewComicPageFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && fragment.isAB) {
            fragment.comicSpine!!.down(
                event.x, event.y,
                fragment.abActionNames,
                RightSideCallback(this)
            )
        }
        // Leaves the event unconsumed so the view keeps its own handling.
        return false
    }
}
