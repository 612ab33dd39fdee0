/*
 * Shares images and web links from the app to WeChat, QQ, Douyin, the system share sheet, the
 * clipboard or the gallery. Every image path starts in getConvertBitmap, which can put the bitmap
 * through a white-background step and stamp a scaled watermark in the lower-left corner. The
 * result is then either handed straight to the WeChat API, or first saved to disk through
 * NewImageSaverManager so that QQ or the system share sheet can read it from a path or uri. Link
 * sharing first asks ShortUrlManager for a short URL, falls back to the original one, and then
 * dispatches on ShareType in invakeShareAtion. The WeChat, QQ and Douyin paths cast the context to
 * AppCompatActivity, so callers must pass an activity.
 */
package com.lorrizo.buddy.old.logicLayer.manager.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.h5share.ShareType
import com.lorrizo.buddy.feature.h5share.ShortUrlManager
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.lorrizo.buddy.old.uiLayer.listener.share.ShareSystemListener
import com.lorrizo.buddy.old.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic

object ShareToolsManager {

    /**
     * 打开微信
     */
    private fun openWeChatToSharePicture(
        mContext: Context,
        bitmap: Bitmap,
        scene: Int,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // The try also covers the activity and application casts, so a wrong context type reaches
        // onWeChatOpenFailure instead of crashing.
        try {
            //初始化WXImageObject和WXMediaMessage对象
            val wxImage = WXImageObject(bitmap)
            val message = WXMediaMessage()
            message.mediaObject = wxImage

            val shareBmp = getConvertBitmap(mContext, bitmap, isTransparent, isWaterMark)

            // A null converted bitmap comes only from a failed watermark step; in that case
            // nothing is sent and neither listener method is called.
            shareBmp?.let {
                val thumb = BitmapUtil.thumbImageWithThumbnailUtils(shareBmp, 10)
                val bytes = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.PNG, 100)
                message.thumbData = bytes
                //构建一个Req
                val req = SendMessageToWX.Req()
                // The transaction id is the current time in milliseconds, so two requests made in
                // the same millisecond share an id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = message
                req.scene = scene
                //调用api接口，发送数据到微信
                val androidApplication = (mContext as AppCompatActivity).application as AndroidApplication
                // If getmWXAPI returns null, the request is skipped, yet the next line still
                // reports success.
                androidApplication.getmWXAPI()?.sendReq(req)
                // Success here means the request was handed to the SDK, not that the user finished
                // sharing.
                weChatOpenListener.onWeChatOpenSuccess()
            }
        } catch (e: Exception) {
            // Passes an empty string when the exception has no message, because the listener takes
            // a non-null String.
            weChatOpenListener.onWeChatOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 打开QQ
     * @param bitmap 图片
     * @param cflag 分享标志
     */
    private fun openQQToSharePicture(
        mContext: Context,
        bitmap: Bitmap,
        cflag: Int,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        qqOpenListener: QQOpenListener
    ) {
        try {
            val shareBmp = getConvertBitmap(mContext, bitmap, isTransparent, isWaterMark)
            // QQ shares the image from a local file path, so the converted bitmap is saved first
            // under a timestamp name, and the share starts only in the save callback. A null
            // bitmap is reported as "bitmap为空".
            shareBmp?.let {
                //保存至系统相册
                NewImageSaverManager.saveImage(it,
                    System.currentTimeMillis().toString() ,mContext,
                    object : NewImageSaveCallback {
                        override fun onImageSaveSuccess(filePath: String, uri: Uri?) {
                            // Reported as soon as the file exists, before shareToQQ is even
                            // called.
                            qqOpenListener.onQQOpenSuccess()
                            val params = Bundle()
                            //imageLocalUrl 分享图片的本地路径
                            params.putString("imageLocalUrl", filePath)
                            //参数 appName  对应应用名称
                            params.putString("appName", "BUD")
                            params.putInt("req_type", 5)
                            // cflag comes from the caller; sharePictureToQQGoodFriend passes 2.
                            params.putInt("cflag", cflag)
                            val application = (mContext as AppCompatActivity).application as AndroidApplication
                            // A null Tencent client skips the share without telling the listener.
                            application.getmTencent()
                                ?.shareToQQ(mContext, params, object : IUiListener {
                                    // The QQ outcome callbacks are all empty, so completion, error
                                    // and cancel are not reported anywhere.
                                    override fun onComplete(o: Any) {}

                                    override fun onError(uiError: UiError) {}

                                    override fun onCancel() {}

                                    override fun onWarning(code: Int) {}

                                })
                        }

                        override fun onImageSaveFailed(errormessage: String) {
                            qqOpenListener.onQQOpenFailure(errormessage)
                        }
                    })
            } ?: qqOpenListener.onQQOpenFailure("bitmap为空")
        } catch (e: Exception) {
            qqOpenListener.onQQOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 获取转换类型的图片
     */
    private fun getConvertBitmap(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ): Bitmap? {
        // When isTransparent is false, the bitmap goes through BitmapUtil.drawWhiteBgToBitmap;
        // otherwise the caller's bitmap is used unchanged.
        val shareBmp = if (!isTransparent) {
            BitmapUtil.drawWhiteBgToBitmap(bitmap)
        } else {
            bitmap
        }
        // Returns null only when the watermark step throws; without a watermark the result is
        // never null.
        return if (isWaterMark) {
            try {
                // The watermark resource is decoded again on every call.
                val transParentBgBitmap: Bitmap =
                    BitmapFactory.decodeResource(mContext.resources, R.mipmap.bud_watermark)
                // Candidate A fixes the watermark width at 0.28 of the image width and derives the
                // height from the watermark's aspect ratio.
                val waterMaskWidth = shareBmp.width * 0.28f //一般占据导出的图片的1/4
                val waterMaskHeight = transParentBgBitmap.height * waterMaskWidth / transParentBgBitmap.width
                // Candidate B fixes the watermark height at 5% of the image height; the next line
                // derives the matching width, so in this pair the "Width" name holds the height
                // and vice versa.
                val waterMaskWidthTwo = shareBmp.height * 0.05f
                val waterMaskHeightTwo = transParentBgBitmap.width * waterMaskWidthTwo/ transParentBgBitmap.height

                // 取面积较大的一种缩放方式
                val bm: Bitmap = if (waterMaskWidth * waterMaskHeight > waterMaskWidthTwo * waterMaskHeightTwo){
                    // The candidate with the larger area wins. Example: a 1000x2000 image and a
                    // 400x100 watermark give A = 280x70 (area 19600) and B = 400x100 (area 40000),
                    // so B is used.
                    ImageUtil.createWaterMaskLeftBottom(
                        mContext,
                        shareBmp,
                        Bitmap.createScaledBitmap(transParentBgBitmap, waterMaskWidth.toInt(), waterMaskHeight.toInt(), true),
                        0,
                        0
                    )
                }else{
                    // Passes waterMaskHeightTwo as the scaled width and waterMaskWidthTwo as the
                    // scaled height, which matches how candidate B was derived.
                    ImageUtil.createWaterMaskLeftBottom(
                        mContext,
                        shareBmp,
                        Bitmap.createScaledBitmap(transParentBgBitmap, waterMaskHeightTwo.toInt(), waterMaskWidthTwo.toInt(), true),
                        0,
                        0
                    )
                }

                bm
            } catch (e: Exception) {
                e.printStackTrace()
                // Null makes every caller treat the conversion as failed.
                null
            }
        } else {
            shareBmp
        }
    }

    //调用微信分享图片
    @JvmStatic
    fun sharePictureToWeChatGoodFriend(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // Always uses scene 0. The share statistics are recorded right after the open call
        // returns, whatever its outcome.
        openWeChatToSharePicture(mContext, bitmap, 0, isTransparent, isWaterMark, weChatOpenListener)
        //友盟统计
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )
    }

    //调用QQ分享图片
    @JvmStatic
    fun sharePictureToQQGoodFriend(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        qqOpenListener: QQOpenListener
    ) {
        // The statistics call below runs as soon as the save has been started, before the
        // asynchronous save or the QQ share finishes.
        openQQToSharePicture(
            mContext,
            bitmap,
            2,
            isTransparent,
            isWaterMark,
            qqOpenListener
        )
        //友盟统计
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType
        )
    }

    /**
     * 保存图片到相册
     */
    @JvmStatic
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ) {
        // A null conversion skips the save without any message.
        val bitmapDrawWhiteBg = getConvertBitmap(context, bitmap, isTransparent, isWaterMark)
        try {
            bitmapDrawWhiteBg?.let {
                ImageUtil.saveImageToGallery(context,
                    it,
                    true,
                    object : SaveToGalleryCallback {
                        // Save failures are ignored; only a success shows a toast.
                        override fun saveToGalleryFailed(errorMessage: String) {}

                        override fun saveToGallerySuccess(fullFilePath: String) {
                            BudToastUtils.showShort("保存到相册成功")
                        }

                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //先保存本地文件
    private fun saveBitmap(
        context: Context, bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        shareSystemListener: ShareSystemListener
    ) {
        // Only IOException is caught here; other exceptions reach the caller, which in
        // shareBitmapToSystem catches Exception.
        try {
            // The early return passes the listener call's Unit result, so a failed conversion ends
            // the method after notifying the listener.
            val shareBmp = getConvertBitmap(context, bitmap, isTransparent, isWaterMark)
                ?: return shareSystemListener.shareSystemFailed("bitmap为空")
            NewImageSaverManager.saveImage(shareBmp,
                System.currentTimeMillis().toString() ,context,
                object : NewImageSaveCallback {
                    override fun onImageSaveSuccess(filePath: String, uri: Uri?) {
                        // Both the uri and the file path are forwarded so that the receiver can
                        // choose the form that fits the SDK level.
                        shareSystemListener.shareSystemSuccess(uri, filePath)
                    }

                    override fun onImageSaveFailed(errormessage: String) {
                        shareSystemListener.shareSystemFailed(errormessage)
                    }
                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    //分享图片到系统
    @JvmStatic
    fun shareBitmapToSystem(
        context: Context,
        bmp: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ) {
        try {
            saveBitmap(
                context,
                bmp, isTransparent, isWaterMark,
                object : ShareSystemListener {
                    override fun shareSystemSuccess(uri: Uri?, filePath: String) {
                        val intent: Intent

                        // From Android Q on, the uri returned by the saver is shared directly
                        // instead of building one from the file path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "image/*"
                            // The read grant lets the receiving app open the content uri without
                            // storage permission of its own.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                uri
                            )
                            val shareIntent = Intent.createChooser(intent, "分享表情")
                            context.startActivity(shareIntent)
                        } else {
                            // Below Q, the file path is wrapped in a FileProvider content uri. The
                            // authority packageName + ".provider" must match a provider declared
                            // in the manifest, or getUriForFile throws IllegalArgumentException.
                            val imageFile = File(filePath)
                            val contentUri = FileProvider.getUriForFile(
                                context,
                                context.applicationContext.packageName + ".provider",
                                imageFile
                            )
                            intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = "image/*"
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                contentUri
                            )
                            val shareIntent =
                                Intent.createChooser(intent, "分享表情")
                            context.startActivity(shareIntent)
                        }
                    }

                    // No action is taken when saving fails.
                    override fun shareSystemFailed(errorMessage: String) {

                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shortening is asynchronous, so the share happens later from the ShortUrlManager callback,
     * never before this method returns.
     */
    fun shareH5Url(
        mContext: Context,
        url: String,
        title: String,
        desc: String,
        shareType: ShareType,
        logoUrl: String,
        copyLinkText: String = "复制链接成功"
    ) {
        ShortUrlManager.shortUrl(mContext, url, object : ShortUrlManager.ShortUrlCallback{
            override fun onSuccess(shortUrl: String) {
                var destinaUrl = shortUrl
                // An empty short URL counts as no result, and the original url is shared instead.
                if (shortUrl.isEmpty()) {
                    destinaUrl = url
                }
                var destinaLogoUrl = logoUrl
                // An empty logoUrl is replaced by a fixed default logo; onFailed applies the same
                // default.
                if (destinaLogoUrl.isEmpty()) {
                    destinaLogoUrl = "https://cdn.example/logo.png"
                }
                invakeShareAtion(mContext, destinaUrl, title, desc, shareType, destinaLogoUrl, copyLinkText)
            }

            override fun onFailed(errorMessage: String) {
                var destinaLogoUrl = logoUrl
                if (destinaLogoUrl.isEmpty()) {
                    destinaLogoUrl = "https://cdn.example/logo.png"
                }
                // When shortening fails, the original url is shared with the same title,
                // description and logo.
                invakeShareAtion(mContext, url, title, desc, shareType, destinaLogoUrl, copyLinkText)
            }

        })


    }

    /**
     * Dispatches on shareType; a ShareType not listed here does nothing.
     */
    private fun invakeShareAtion(
        mContext: Context,
        destinaUrl: String,
        title: String,
        desc: String,
        shareType: ShareType,
        destinaLogoUrl: String,
        copyLinkText: String
    ) {

        if (shareType == ShareType.WEIXIN) {
            // Checks whether WeChat is installed before downloading anything; otherwise it only
            // shows a toast.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                // Only getBitmapSuccess is overridden, so the WeChat request is sent only after
                // the logo download succeeds.
                BitmapDownloadUtils.getBitmapFromUrlOverSize(mContext, destinaLogoUrl, 100, object : GetBitmapCallback{
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        val webpage = WXWebpageObject()
                        webpage.webpageUrl = destinaUrl
                        val msg = WXMediaMessage(webpage)
                        msg.title = title
                        msg.description = desc
                        // The thumbnail is JPEG-compressed at quality 50 to keep thumbData small.
                        msg.thumbData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 50)
                        val req = SendMessageToWX.Req()
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = msg
                        req.scene = 0

                        // This cast is outside any try, so a context that is not an
                        // AppCompatActivity throws here.
                        val app = (mContext as AppCompatActivity).application as AndroidApplication
                        app.getmWXAPI()?.sendReq(req)
                    }

                })
            } else {
                BudToastUtils.showShort("未安装该应用")
            }
        } else if (shareType == ShareType.QQ) {
            val params = Bundle()
            params.putString("targetUrl", destinaUrl)
            // An empty title is replaced by "BUD"; the description is passed as given.
            params.putString("title", title.ifEmpty { "BUD" })
            // QQ receives the logo as a URL and fetches it itself, so no download happens on this
            // path.
            params.putString("imageUrl", destinaLogoUrl)
            params.putString("summary", desc)
            params.putString("appName", "BUD")
            val application = (mContext as AppCompatActivity).application as AndroidApplication
            // The QQ outcome is only logged; a cancel produces nothing.
            application.getmTencent()?.shareToQQ(mContext, params, object : IUiListener {
                override fun onComplete(p0: Any) {
                    LogUtils.d(p0)
                }

                override fun onError(p0: UiError) {
                    LogUtils.d(p0)
                }

                override fun onCancel() {
                }

                override fun onWarning(p0: Int) {
                    LogUtils.d(p0)
                }

            })
        } else if (shareType == ShareType.DOUYIN) {
            if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {

                // The Douyin API client is created on each call from the activity.
                val douYinOpenApi = DouYinOpenApiFactory.create(mContext as AppCompatActivity)

                val contactHtml = ContactHtmlObject()
                contactHtml.setHtml(destinaUrl)

                // The ShareType title goes into setDiscription, and desc goes into setTitle on the
                // next line.
                contactHtml.setDiscription(title)
                contactHtml.setTitle(desc)
                contactHtml.setThumbUrl(destinaLogoUrl)

                val request = ShareToContact.Request()
                request.htmlObject = contactHtml
                // Douyin builds without contact sharing get a toast instead of the share.
                if (douYinOpenApi.isAppSupportShareToContacts()) {
                    douYinOpenApi.shareToContacts(request)
                } else {
                    BudToastUtils.showShort("当前抖音版本不支持")

                }
            } else {
                BudToastUtils.showShort("未安装该应用")
            }
        } else if (shareType == ShareType.COPY) {
            // Copies the final URL, which is the short one when shortening succeeded.
            ClipboardUtils.copyText(destinaUrl)
            BudToastUtils.showShort(copyLinkText)
        } else if (shareType == ShareType.MORE) {
            // MORE opens a plain-text share of the URL alone; the title, description and logo are
            // not included.
            mContext.startActivity(IntentUtils.getShareTextIntent(destinaUrl))
        }
    }
}
