/*
 * Loads an image from a URL into a Bitmap through Glide and hands it to a GetBitmapCallback on the
 * UI thread, either at the source's size or at a requested square size. Both methods return before
 * the image arrives, and only a successful load reaches the callback.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback

object BitmapDownloadUtils {

    @JvmStatic
    fun getBitmapFromUrl(context: Context, url: String, getBitmapCallback: GetBitmapCallback){
        // An empty url returns at once and the callback is never invoked, so callers must not wait
        // on it in that case.
        if (url.isNotEmpty()){
          Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ThreadUtils.runOnUiThread {
                        getBitmapCallback.getBitmapSuccess(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //Nothing op
                }
            })
        }
    }

    @JvmStatic
    fun getBitmapFromUrlOverSize(context: Context, url: String, overSize : Int, getBitmapCallback: GetBitmapCallback){
        if (url.isNotEmpty()){
            // override(overSize, overSize) requests an overSize by overSize target instead of the
            // original size, so passing 200 asks Glide for a bitmap sized for a 200x200 box.
            Glide.with(context).asBitmap().override(overSize, overSize).load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ThreadUtils.runOnUiThread {
                        getBitmapCallback.getBitmapSuccess(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    ThreadUtils.runOnUiThread {
                        //nothing
                    }
                }
            })
        }
    }

}
