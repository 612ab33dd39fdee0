package com.lorrizo.buddy.uiLayer.view.newComic

import android.view.MotionEvent
import android.view.View
import com.lorrizo.buddy.R

internal class LeftSideTouchListener(
    val fragment: NewComicPageFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is forwarded, and only when isAB is set. Other touches are ignored.
        if ((event.actionMasked == MotionEvent.ACTION_DOWN && fragment.isAB)) {
            // touch x is relative to the left side view, shift it by that view's width
            fragment.comicSpine!!.down(
                fragment.view!!.findViewById<View>(R.id.v_left_side).width + event.x, event.y,
                fragment.abActionNames,
                LeftSideCallback(this)
            )
        }
        // Returning false leaves the event unconsumed.
        return false
    }
}
