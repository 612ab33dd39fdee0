/*
 * Fetches images as Bitmaps in three ways. getBitmapFromURL is a blocking HTTP download decoded by
 * BitmapFactory, returning the bitmap or null. The two Glide loaders are asynchronous and report
 * through GetBitmapCallback, and the second also requests an overSize by overSize target. Both
 * Glide loaders skip an empty URL, so no callback fires then. Success is posted to the UI thread
 * via ThreadUtils.runOnUiThread.
 */
package com.lorrizo.buddy.uiLayer.core.utils.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.JvmStatic

object BitmapDownloadUtils {
    @JvmStatic
    fun getBitmapFromURL(src: String): Bitmap? {
        // The network I/O runs on the calling thread, so callers need a background thread; Android
        // rejects network access on the main thread.
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                // use closes the stream after decoding, and decodeStream returns null for
                // undecodable data, so null here means either failed I/O or a body that isn't an
                // image.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // The finally block disconnects even if connecting or decoding throws.
                connection.disconnect()
            }
        } catch (e: IOException) {
            // MalformedURLException is an IOException, so a bad URL string also ends here with
            // null.
            null
        }
    }

    @JvmStatic
    fun getBitmapFromUrl(context: Context, url: String, getBitmapCallback: GetBitmapCallback) {
        // For an empty url no load starts and the callback is never called.
        if (url.length > 0) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    // Success and failure both reach the callback.
                    // runOnUiThread keeps delivery on the UI thread.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ThreadUtils.runOnUiThread {
                            getBitmapCallback.getBitmapSuccess(resource)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        getBitmapCallback.getBitmapFailed()
                    }

                    // The bitmap is handed straight to the callback, and the target keeps no
                    // reference, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
    @JvmStatic
    fun getBitmapFromUrlOverSize(
        context: Context,
        url: String,
        overSize: Int,
        getBitmapCallback: GetBitmapCallback,
    ) {
        if (url.length > 0) {
            // override asks Glide for a target of overSize by overSize pixels instead of the
            // source dimensions, for example 200 by 200 when overSize is 200.
            Glide.with(context)
                .asBitmap()
                .override(overSize, overSize)
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Success is posted to the UI thread the same way as in getBitmapFromUrl.
                        ThreadUtils.runOnUiThread {
                            getBitmapCallback.getBitmapSuccess(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
