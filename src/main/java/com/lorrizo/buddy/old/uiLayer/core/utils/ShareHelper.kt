/*
 * Sends a bitmap to QQ, WeChat, the system share sheet or the gallery, and reports a recent-use
 * record to the server. Every share method returns at once, with no callback, when the bitmap is
 * null. The QQ and system paths hand the bitmap to ShareToolsManager. The album path maps
 * ImageUtil's result onto ShareToAlbumCallback. The WeChat path builds an emoji message and sends
 * it through the application's WeChat API.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.old.logicLayer.presenter.MainPresenter
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.old.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.old.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.old.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ShareHelper {


    /**
     * 分享到QQ好友
     */
    fun qqShareFriend(context: Context, jpg: Bitmap?) {
        if (jpg == null) {
            return
        }
        // Both listener methods do nothing, so the caller gets no result from a QQ share.
        ShareToolsManager.sharePictureToQQGoodFriend(
            context, jpg, true, false,
            object : QQOpenListener {
                override fun onQQOpenSuccess() {

                }

                override fun onQQOpenFailure(errorMessage: String) {


                }
            })
    }

    fun shareToAlbum(context: Context, bmp: Bitmap?, callback: ShareToAlbumCallback) {
        if (bmp == null) {
            return
        }
        try {
            // Gallery outcomes are passed on to the caller's callback, and the saved file path is
            // dropped.
            ImageUtil.saveImageToGallery(context, bmp, true, object : SaveToGalleryCallback {
                override fun saveToGallerySuccess(fullFilePath: String) {
                    callback.shareToAlbumSuccess()
                }

                override fun saveToGalleryFailed(errorMessage: String) {
                    callback.shareToAlbumFailed(errorMessage)
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while the save starts go to the same failure callback, and a null
            // message becomes an empty string.
            callback.shareToAlbumFailed(e.message ?: "")
        }
    }


    /**
     * 分享到微信好友
     */
    fun wechatShareFriends(context: Context, bmp: Bitmap?) {
        if (bmp == null) {
            return
        }

        // The image is sent as emoji data scaled to 400 by 400 pixels, so a bitmap that is not
        // square gets stretched.
        val wxEmojiObject = WXEmojiObject()
        wxEmojiObject.emojiData = ImageUtils.bitmap2Bytes(
            Bitmap.createScaledBitmap(bmp, 400, 400, true),
            Bitmap.CompressFormat.PNG, 80
        )
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxEmojiObject
        wxMediaMessage.title = "BUD表情"
        wxMediaMessage.description = "BUD表情"
        val thumbData = Bitmap.createScaledBitmap(bmp, 120, 120, true)

        wxMediaMessage.thumbData = MainPresenter.bitmap2Bytes(
            thumbData,
            30000
        )
        val req = SendMessageToWX.Req()
        // The transaction string is the current time in milliseconds, so requests made in
        // different milliseconds carry different values.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession

        // Precondition: context must be an AppCompatActivity whose application is
        // AndroidApplication, or the cast throws; a null WeChat API throws at the !! below.
        val app = (context as AppCompatActivity).application as AndroidApplication
        val wxApi = app.getmWXAPI()
        wxApi!!.sendReq(req)
    }

    fun systemShare(context: Context, bmp: Bitmap?, callback: SystemShareCallback) {
        if (bmp == null) {
            return
        }
        ShareToolsManager.shareBitmapToSystem(context, bmp, true, false)
    }

    interface RecordRecentlyCallback {
        fun onError(errorMessage: String)

        fun onSuccess()
    }

    fun recordRecently(
        type: Int, emojiId: Int, recordRecentlyCallback: RecordRecentlyCallback? = null
    ) {
        // The request runs on the IO scheduler and its result is delivered on the main thread. The
        // Subscription is not kept, so the request cannot be cancelled here.
        RetrofitManager.remoteService()
            .recordRecently(type, emojiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    recordRecentlyCallback?.onError(e.message ?: "")

                }

                override fun onNext(customSettingResonse: Response<Any>) {
                    // Success is reported for each emitted Response without looking at its
                    // contents.
                    recordRecentlyCallback?.onSuccess()

                }
            })
    }
}
