package com.lorrizo.buddy.uiLayer.view.live

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Watches the boom gif played over the people image: once it has played, the new render
 * (resultBitmap) takes its place.
 */
class BoomListener(
    private val fragment: LiveBuddyFragment,
    private val resultBitmap: Bitmap
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        fragment.afterBoom(resultBitmap)
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        playBoomOnce(resource) { fragment.afterBoom(resultBitmap) }
        // false lets Glide still put the gif into the view.
        return false
    }
}
