/*
 * Shares a sticker bitmap to QQ, WeChat, the system share sheet or the device gallery, and reports
 * a recently used sticker to the server. The QQ, system and gallery paths read two stored
 * preferences on each call: TRANSPARENT_BG_ENABLE (default false) and WATERMARK_ENABLE (default
 * true). Those paths hand the settings to ShareToolsManager or apply them here before saving.
 * Every share method returns at once, doing nothing, when given a null bitmap.
 */
package com.lorrizo.buddy.uiLayer.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.MainPresenter
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Stateless singleton, so callers need no setup and may call the methods in any order.
 */
object ShareHelper {

    /**
     * Delegates to ShareToolsManager. Both listener methods are empty, so whether QQ opened is
     * never passed back to the caller.
     */
    fun qqShareFriend(context: Context, jpg: Bitmap?) {
        if (jpg == null) {
            return
        }
        ShareToolsManager.sharePictureToQQGoodFriend(
            context,
            jpg,
            SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false),
            SPStaticUtils.getBoolean("WATERMARK_ENABLE", true),
            object : QQOpenListener {
                override fun onQQOpenSuccess() {

                }

                override fun onQQOpenFailure(errorMessage: String) {

                }
            },
        )

    }

    /**
     * Reports the result through callback, either from the gallery save or from the catch block. A
     * null bitmap returns before any callback method is called.
     */
    fun shareToAlbum(context: Context, bmp: Bitmap?, callback: ShareToAlbumCallback) {
        if (bmp == null) {
            return
        }
        // Without a transparent background the image gets a white background before saving
        val isTransparentBgEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
        var image: Bitmap = bmp
        if (!isTransparentBgEnable) {
            image = BitmapUtil.drawWhiteBgToBitmap(bmp)
        }
        try {
            if (SPStaticUtils.getBoolean("WATERMARK_ENABLE", true)) {
                // The watermark's own width and height set its aspect ratio in both size
                // calculations below, so the scaled mark keeps its proportions.
                val decodeResource =
                    BitmapFactory.decodeResource(context.resources, R.mipmap.bud_watermark)
                // Watermark sized to 42% of the image width or 8% of its height, whichever area is smaller
                val newWidth: Float = 0.42f * image.width
                val newheight: Float = newWidth * decodeResource.height / decodeResource.width
                val tempHeight: Float = 0.08f * image.height
                val tempWidth: Float = tempHeight * decodeResource.width / decodeResource.height
                // For a 1000x1000 image and a 200x100 watermark: 160x80 (area 12800) beats 420x210
                // (area 88200), so the height-based size is used and stays inside the 420x80 box.
                if (newWidth * newheight < tempWidth * tempHeight) {
                    // The watermark is drawn at the left-bottom corner with zero offsets, on the
                    // image that may already have a white background.
                    ImageUtil.createWaterMaskLeftBottom(
                        context,
                        image,
                        Bitmap.createScaledBitmap(
                            decodeResource,
                            newWidth.toInt(),
                            newheight.toInt(),
                            true
                        ), 0, 0
                    )
                } else {
                    ImageUtil.createWaterMaskLeftBottom(
                        context,
                        image,
                        Bitmap.createScaledBitmap(
                            decodeResource,
                            tempWidth.toInt(),
                            tempHeight.toInt(),
                            true
                        ), 0, 0
                    )
                }.run {
                    // The if/else expression yields the watermarked bitmap, and run hands it in as
                    // this, so both size branches share one save path.
                    ImageUtil.saveImageToGallery(
                        context,
                        this,
                        isTransparentBgEnable,
                        object : SaveToGalleryCallback {
                            override fun saveToGallerySuccess(fullFilePath: String) {
                                callback.shareToAlbumSuccess()
                            }

                            override fun saveToGalleryFailed(errorMessage: String) {
                                callback.shareToAlbumFailed(errorMessage)
                            }
                        })
                }
            } else {
                // With the watermark off, the image is saved unchanged apart from the optional
                // white background. The transparency flag is still passed to the save call.
                ImageUtil.saveImageToGallery(
                    context,
                    image,
                    isTransparentBgEnable,
                    object : SaveToGalleryCallback {
                        override fun saveToGallerySuccess(fullFilePath: String) {
                            callback.shareToAlbumSuccess()
                        }

                        override fun saveToGalleryFailed(errorMessage: String) {
                            callback.shareToAlbumFailed(errorMessage)
                        }
                    })
            }
            // Success or failure is reported from the result delivered to SaveToGalleryCallback.
        }catch (e: Exception) {
            // Covers exceptions thrown synchronously here, such as decoding or scaling the
            // watermark. A null exception message becomes an empty string.
            callback.shareToAlbumFailed(e.message ?: "")
        }

    }

    /**
     * Sends the bitmap to a WeChat chat as an emoji message. It does not use either stored
     * preference, so no watermark or background is applied.
     */
    fun wechatShareFriends(context: Context, bmp: Bitmap?) {
        if (bmp == null) {
            return
        }
        // The emoji payload is a 400x400 PNG. createScaledBitmap stretches to those exact sizes,
        // so a non-square sticker is distorted.
        val wxapi: WXEmojiObject = WXEmojiObject()
        val emojiData = ImageUtils.bitmap2Bytes(
            Bitmap.createScaledBitmap(
                bmp,
                400,
                400,
                true
            ),
            Bitmap.CompressFormat.PNG,
            80
        )
        wxapi.emojiData = emojiData
        // The title and description are fixed text, and the thumbnail is a separate 120x120 copy
        // of the same bitmap.
        val msg = WXMediaMessage().apply {
            mediaObject = wxapi
            title="BUD表情"
            description="BUD表情"
            // 设置缩略图
            thumbData = MainPresenter.bitmap2Bytes(
                Bitmap.createScaledBitmap(bmp, 120, 120, true),
                30000
            )
        }
        // The context must be an AppCompatActivity whose application is AndroidApplication with a
        // non-null WeChat API object. Otherwise the cast or the !! below throws.
        val req = SendMessageToWX.Req().apply {
            // Using the current time in milliseconds gives each request its own transaction tag.
            transaction = System.currentTimeMillis().toString()
            message = msg
            // WXSceneSession sends the message to a chat conversation rather than to Moments.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        ((context as AppCompatActivity).application as AndroidApplication).getmWXAPI()!!.sendReq(req)
    }

    /**
     * Passes the bitmap and both stored preferences to ShareToolsManager. The callback parameter
     * is not passed on.
     */
    fun systemShare(context: Context, bmp: Bitmap?, callback: SystemShareCallback?) {
        if (bmp == null) {
            return
        }
        ShareToolsManager.shareBitmapToSystem(
            context,
            bmp,
            SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false),
            SPStaticUtils.getBoolean("WATERMARK_ENABLE", true),
        )
    }

    /**
     * Fire-and-forget call: the request runs on the IO scheduler and is observed on the main
     * thread. All three observer methods are empty, so neither the response nor an error reaches
     * any caller.
     */
    fun recordRecently(type: Int, emojiId: Int) {
        RetrofitManager.remoteService().recordRecently(type, emojiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(customSettingResonse: Response<Any>) {

                }

            })
    }
}
