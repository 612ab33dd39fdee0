package com.lorrizo.buddy.uiLayer.view.live

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

/**
 * Runs on the UI thread after the boom: shows the new people render in place of the gif, unless
 * the fragment's view is already gone.
 */
class AfterBoomRunnable(
    private val context: Context,
    private val fragment: LiveBuddyFragment,
    private val resultBitmap: Bitmap
) : Runnable {
    override fun run() {
        if (!fragment.isAdded || fragment.view == null) {
            return
        }
        Glide.with(context).load(resultBitmap).dontAnimate()
            .into(fragment.requireView().findViewById<ImageView>(R.id.iv_live_people))
    }
}
