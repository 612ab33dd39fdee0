/*
 * Sends a finished Bitmap to one of four places: a WX chat session, QQ by way of a PNG file, the
 * device gallery, or the system share sheet. The methods share no state and can be called in any
 * order. The WX and QQ paths reach their SDK clients through the Application, which they get by
 * casting the context to AppCompatActivity, so they need an activity context. Each method wraps
 * its work in a try/catch that only prints the stack trace, so callers never see a failure.
 */
package com.lorrizo.buddy.logicLayer.manager.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.FileOutputStream

object ShareImageManager {

    fun wechatShareBitmap(context: Context, bitmap: Bitmap) {
        try {
            val msg = WXMediaMessage()
            val wxImageObject = WXImageObject(bitmap)
            // The message carries the full bitmap as the image, plus a 100x100 scaled copy encoded
            // as PNG at quality 100 as the thumbnail.
            val unScalebitmap = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 100, 100, true), Bitmap.CompressFormat.PNG, 100)
            msg.mediaObject = wxImageObject
            msg.thumbData = unScalebitmap
            val req = SendMessageToWX.Req()
            // The transaction id is the current time in milliseconds as a string, so two requests
            // in the same millisecond get the same id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // WXSceneSession sends the image to a chat session rather than to another scene.
            req.scene = SendMessageToWX.Req.WXSceneSession
            ((context as AppCompatActivity).application as AndroidApplication).getmWXAPI()!!.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun qqShareBitmap(context: Context, bitmap: Bitmap) {
        try {
            // The file is named buddy_<millis>.png in the external pictures directory, and the
            // share call receives that path rather than the bitmap.
            val imagePath = PathUtils.getExternalPicturesPath() + "/buddy_" + System.currentTimeMillis() + ".png"

            // If the file can't be created, the method returns without sharing and without an
            // error.
            if (FileUtils.createOrExistsFile(imagePath)) {
                var fos = FileOutputStream(imagePath)
                // use closes the stream after compressing and flushing, so the file is complete
                // before its path is handed to shareToQQ.
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }

                var mParams = Bundle()

                mParams.putString("imageLocalUrl", imagePath)// 图片本地地址
                mParams.putString("appName", "BUD")// 工具名称
                mParams.putInt("req_type", 5)// 形式
                mParams.putInt("cflag", 2)// 额外标志

                ((context as AppCompatActivity).application as AndroidApplication).getmTencent()!!.shareToQQ(context as Activity, mParams, object : IUiListener {
                    override fun onComplete(o: Any) {
                    }

                    override fun onWarning(code: Int) {
                    }

                    override fun onCancel() {
                    }

                    override fun onError(uiError: UiError) {
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun galleryShareBitmap(context: Context, bitmap: Bitmap) {
        try {
            // Only success gives feedback, as a toast; the failure callback is empty.
            ImageUtil.saveImageToGallery(context, bitmap, false, object : SaveToGalleryCallback {
                override fun saveToGalleryFailed(errorMessage: String) {
                }

                override fun saveToGallerySuccess(fullFilePath: String) {
                    ToastUtils.showShort("保存到相册成功")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun systemShareBitmap(context: Context, bmp: Bitmap) {
        try {
            ShareToolsManager.shareBitmapToSystem(context, bmp, true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
