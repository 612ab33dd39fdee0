package com.lorrizo.buddy.uiLayer.view.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrizo.buddy.R

/**
 * The boom that reveals the people image at the end of the coin guide: once the gif has played,
 * the rendered people image (liveBuddyBitmap) is shown and the live guide starts.
 */
class NewbieBoomListener(
    private val context: Context,
    private val fragment: LiveBuddyFragment
) : RequestListener<Drawable> {

    private fun revealPeople() {
        if (!fragment.isAdded || fragment.view == null) {
            return
        }
        val bitmap = fragment.liveBuddyBitmap
        if (bitmap != null) {
            Glide.with(context).load(bitmap).dontAnimate()
                .into(fragment.requireView().findViewById<ImageView>(R.id.iv_live_people))
        }
        fragment.setLiveNewbie1()
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        playBoomOnce(null) { revealPeople() }
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        playBoomOnce(resource) { revealPeople() }
        return false
    }
}
