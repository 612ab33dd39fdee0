/*
 * Receives a captured bitmap and, on the UI thread, saves it as a PNG to the fixed
 * Constant.COMIC_BITMAP path, then opens ShareActivity with that path and shouldDownload set to
 * true.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.listener.CaptureCallback
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity

class DownloadCaptureCallback(private val fragment: NewComicPageFragment) : CaptureCallback {
    override fun captureSuccess(bitmap: Bitmap) {
        if (null == bitmap) return

        // Returns without saving when the fragment has no context; otherwise the context must be
        // an AppCompatActivity or the cast below throws.
        val context = fragment.mContext?: return

        (context as AppCompatActivity).runOnUiThread {

            val imagePath = Constant.COMIC_BITMAP
            BitmapUtil.saveBitmapToFile(bitmap, imagePath, 80,
                    Bitmap.CompressFormat.PNG)


            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra("path", imagePath)
            intent.putExtra("shouldDownload",true)
            fragment.startActivity(intent)

        }

    }
}
