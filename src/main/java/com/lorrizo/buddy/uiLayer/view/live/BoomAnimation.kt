package com.lorrizo.buddy.uiLayer.view.live

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Plays the boom gif once and then runs [afterBoom] on the main thread; a drawable that is not a
 * gif counts as already played.
 */
internal fun playBoomOnce(resource: Drawable?, afterBoom: () -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    if (resource is GifDrawable) {
        resource.setLoopCount(1)
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                resource.unregisterAnimationCallback(this)
                mainHandler.post { afterBoom() }
            }
        })
    } else {
        mainHandler.post { afterBoom() }
    }
}
