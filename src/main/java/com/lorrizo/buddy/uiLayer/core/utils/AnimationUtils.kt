package com.lorrizo.buddy.uiLayer.core.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Shared view animations.
 */
object AnimationUtils {

    /**
     * Spins a loading icon endlessly around its centre, one turn per second. The animation stops
     * when the view is cleared (clearAnimation) or goes away.
     */
    @JvmStatic
    fun rotateLoading(view: View?) {
        if (view == null) return
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.repeatMode = Animation.RESTART
        rotate.interpolator = LinearInterpolator()
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }
}
