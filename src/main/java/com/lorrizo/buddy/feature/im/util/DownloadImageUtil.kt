/*
 * Fetches a bitmap from a URL and hands it to ImageHelper to save in the gallery, then shows a
 * success or failure toast for the save outcome.
 */
package com.lorrizo.buddy.feature.im.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.im.base.ImageHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback

object DownloadImageUtil {


    /**
     * 下载图片
     */
    @JvmStatic
    fun downloadImage(context: Context,imageUrl:String) {
        BitmapDownloadUtils.getBitmapFromUrl(
            context,
            imageUrl,
            object : GetBitmapCallback {
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    // The context is cast to Activity for the permission request, so callers must
                    // pass an Activity or the cast throws.
                    ImageHelper.saveBitmapToGallery(
                        context as Activity,
                        bitmap
                    ) { saveBitmapType, message ->
                        when (saveBitmapType) {
                            ImageHelper.SaveBitmapType.SUCCESS ->
                                ToastUtils.showShort("图片保存到相册成功")

                            // The error message from the save is ignored; only a generic failure
                            // toast is shown.
                            ImageHelper.SaveBitmapType.FAIL -> {
                                ToastUtils.showShort("图片保存到相册失败")
                            }
                        }

                    }
                }
            })
    }

}
