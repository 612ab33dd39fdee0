/*
 * Shares app images to WeChat and QQ (chats, Moments, QQ Zone and mini-program cards), to the
 * system share sheet and to the gallery, calling MobUtils with a share-record type on each share.
 * Each public entry point takes one of two routes. It either uploads a local file with OSSUtils
 * and hands the resulting remote URL to a private builder inside the upload callback, or it passes
 * a bitmap through getConvertBitmap, which adds a white background and an optional watermark
 * before the image is sent or saved. The builders read the stored profile from RealmHelper,
 * assemble an SDK request or a Bundle, submit it through the WeChat or Tencent API held by
 * AndroidApplication, and report to a listener the caller supplies. Most paths cast the context to
 * BaseActivity, so they expect an activity context.
 */
package com.lorrizo.buddy.logicLayer.manager.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback
import com.lorrizo.buddy.logicLayer.manager.color.RandomColorManager
import com.lorrizo.buddy.logicLayer.manager.share.bean.DiySoli
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobSourceTag
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.QQZoneOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.lorrizo.buddy.uiLayer.listener.share.ShareSystemListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatMomentOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.share.bean.MiniProgramBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.File
import java.io.IOException

/**
 * Holds no fields, so each call depends only on its arguments and the app-wide objects it looks
 * up. There is nothing to reset between shares, and the only required order is upload-then-build
 * inside each upload-first entry point.
 */
object ShareToolsManager {


    /**
     * 分享搭子说到QQ空间
     */
    private fun openQQZoneToShareTalkTalk(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        centerCrop: Boolean,
        comicId: Int,
        coverUrl: String,
        title: String,
        qqZoneOpenListener: QQZoneOpenListener
    ) {
        // Both MobUtils calls run before the try block, so they are made even when decoding,
        // saving or sending fails later.
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.QQ_ZONE.shareRecordType
        )
        // Any exception thrown directly inside this block is reported through onQQZoneOpenFailure
        // and printed.
        try {
            val realmHelper = RealmHelper()
            // The nick, head URL and showId are all copied out of getLastPeopleImage before
            // realmHelper.close() runs below, so nothing reads the helper after it is closed.
            val nick = realmHelper.getLastPeopleImage().nick
            // DiySoli collects the profile, comic id and uploaded cover URL that DiySoliManager
            // turns into the link the post points at. debug becomes 1 only when Constant.DEBUG is
            // set, and 0 otherwise.
            val diySoli = DiySoli().apply {
                color = RandomColorManager.randomBackgroundColor
                this.comicId = comicId
                debug = if (Constant.DEBUG) 1 else 0
                from = "cartoon"
                headUrl = realmHelper.getLastPeopleImage().headUrl
                this.nick = nick
                uid = realmHelper.getLastPeopleImage().showId
                path = coverUrl
                type = "comic"
                version = "release"
            }
            realmHelper.close()
            val diySoliLink = DiySoliManager.getDiySoliLink(diySoli)
            // With centerCrop the decoded file goes through ImageUtil.centerCropBitmap first.
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, and in the
            // cropped case that null goes straight into centerCropBitmap.
            val bitmap: Bitmap?
            if (centerCrop) {
                bitmap = ImageUtil.centerCropBitmap(BitmapFactory.decodeFile(filePath))
            } else {
                bitmap = BitmapFactory.decodeFile(filePath)
            }
            // The current time in milliseconds names the saved copy, so two saves in the same
            // millisecond would get the same name.
            val fileName = System.currentTimeMillis().toString()
            if (bitmap != null) {
                // The bitmap is written out first because the QQ Zone Bundle below takes a local
                // path, not a bitmap. Everything after the save happens inside the callback.
                NewImageSaverManager.saveImage(
                    bitmap,
                    fileName,
                    mContext,
                    object : NewImageSaveCallback {

                        // This filePath parameter is the saved copy's path and shadows the
                        // method's own filePath argument. The saved copy is the one placed in the
                        // imageUrl list.
                        override fun onImageSaveSuccess(filePath: String, uri: Uri?) {
                            val list = ArrayList<String>()
                            list.add(
                                filePath
                            )
                            // The Bundle holds req_type 1, the caller's title, the DiySoli link as
                            // targetUrl, and a one-element list containing the saved image path.
                            val bundle = Bundle()
                            bundle.putInt(
                                "req_type",
                                1
                            )
                            bundle.putString(
                                "title",
                                title
                            )
                            bundle.putString(
                                "targetUrl",
                                diySoliLink
                            )
                            bundle.putStringArrayList(
                                "imageUrl",
                                list
                            )
                            ((mContext as BaseActivity).application as AndroidApplication).getmTencent()?.shareToQzone(
                                mContext,
                                bundle,
                                object : IUiListener {
                                    override fun onComplete(o: Any) {

                                    }

                                    override fun onError(uiError: UiError) {

                                    }

                                    override fun onCancel() {

                                    }

                                    override fun onWarning(p0: Int) {

                                    }
                                })
                            // Success is reported as soon as shareToQzone has been called. The
                            // IUiListener methods are empty, so the caller never learns whether
                            // the user posted, cancelled or hit an error.
                            qqZoneOpenListener.onQQZoneOpenSuccess()
                        }

                        // A failed save is forwarded with its own message, and nothing is sent to
                        // QQ Zone.
                        override fun onImageSaveFailed(errormessage: String) {
                            qqZoneOpenListener.onQQZoneOpenFailure(errormessage)
                        }


                    }
                )
            } else {
                // Reached when decoding, or cropping if requested, produced null.
                qqZoneOpenListener.onQQZoneOpenFailure("bitmap为空")
            }
        } catch (e: Exception) {
            // localizedMessage can be null, and the failure then carries an empty string.
            qqZoneOpenListener.onQQZoneOpenFailure(e.localizedMessage ?: "")
            e.printStackTrace()
        }

    }


    /**
     * 打开微信朋友圈搭子说
     */
    private fun openWeChatMomentToShareTalkTalk(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        centerCrop: Boolean,
        comicId: Int,
        coverUrl: String,
        title: String,
        weChatMomentOpenListener: WeChatMomentOpenListener
    ) {
        // Unlike the QQ Zone variant, this path checks the decoded bitmap before cropping and
        // needs no save step: the thumbnail bytes go straight into the WeChat message.
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_MOMENTS.shareRecordType
        )
        try {
            val bitmap = BitmapFactory.decodeFile(filePath)
            if (bitmap != null) {
                val bit: Bitmap?
                if (centerCrop) {
                    bit = ImageUtil.centerCropBitmap(bitmap)
                } else {
                    bit = bitmap
                }
                val realmHelper = RealmHelper()
                val nick = realmHelper.getLastPeopleImage().nick
                val diySoli = DiySoli().apply {
                    color = RandomColorManager.randomBackgroundColor
                    this.comicId = comicId
                    debug = if (Constant.DEBUG) 1 else 0
                    from = "cartoon"
                    headUrl = realmHelper.getLastPeopleImage().headUrl
                    this.nick = nick
                    uid = realmHelper.getLastPeopleImage().showId
                    path = coverUrl
                    type = "comic"
                    version = "release"
                }
                realmHelper.close()
                // The DiySoli link becomes the webpageUrl of a WXWebpageObject, so the Moments
                // post is a web-link card. Its title and description are both the caller's title.
                val diySoliLink = DiySoliManager.getDiySoliLink(diySoli)
                val webpage = WXWebpageObject().apply {
                    webpageUrl = diySoliLink
                }
                val msg = WXMediaMessage(webpage).apply {
                    this.title = title
                    description = title
                }
                bit?.let {
                    // createScaledBitmap ignores the aspect ratio. The 350x350 thumbnail keeps the
                    // right proportions only when bit was center-cropped first.
                    val thumbBmp = Bitmap.createScaledBitmap(it, 350, 350, true)
                    thumbBmp?.let {
                        // The scaled 350x350 copy, not the full image, is compressed to JPEG at
                        // quality 80 for thumbData.
                        msg.thumbData =
                            ImageUtils.bitmap2Bytes(it, Bitmap.CompressFormat.JPEG, 80)

                        // The transaction id is empty, and WXSceneTimeline targets Moments rather
                        // than a chat.
                        val req = SendMessageToWX.Req().apply {
                            transaction = ""
                            scene = SendMessageToWX.Req.WXSceneTimeline
                            this.message = msg
                        }

                        // 调用api接口，发送数据到微信
                        ((mContext as BaseActivity).application as AndroidApplication).getmWXAPI()?.sendReq(req)

                        // Success means sendReq was reached without an exception, not that the
                        // post was published.
                        weChatMomentOpenListener.onWeChatMomentOpenSuccess()
                    }
                }
            } else {
                weChatMomentOpenListener.onWeChatMomentOpenFailure("bitmap为空")
            }
        } catch (e: Exception) {
            // As in the QQ Zone builder, a null localizedMessage becomes an empty string.
            weChatMomentOpenListener.onWeChatMomentOpenFailure(e.localizedMessage ?: "")
            e.printStackTrace()
        }
    }


    /**
     * 打开微信小程序添加好友
     */
    private fun openWeChatMiniProgramAddFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        miniProgramBean: MiniProgramBean,
        centerCrop: Boolean,
        weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {
        // These MobUtils calls run before any image work, so they also happen for attempts that
        // fail later.
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )

        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )

        // When reached from openWeChatMiniProgramToAddFriend, imagePath has just been set to the
        // uploaded local file. The headUrl download therefore runs only when that path is empty.
        val imagePath = miniProgramBean.imagePath
        try {
            // A null bitmap here, whether from a failed download or a failed decode, is not
            // treated as an error. The card is still sent, only without thumbData.
            var handledBit: Bitmap? = null
            if (StringUtils.isEmpty(imagePath)) {
                //从网络获取图片
                handledBit = BitmapDownloadUtils.getBitmapFromURL(miniProgramBean.headUrl)
            } else {
                //解析图片
                handledBit = BitmapFactory.decodeFile(imagePath)
            }


            val miniProgram = WXMiniProgramObject().apply {
                webpageUrl =
                    "https://company.example" // 兼容低版本的网页链接
                userName =
                    "YOUR_WECHAT_MINI_PROGRAM_ID" // 小程序原始id
                // The page path carries MiniProgramBean fields as query parameters, inserted by
                // plain string interpolation as they are. For example, uid 42 and nick Amy give
                // "...?uid=42&nick=Amy&path=...". Through the public wrapper, path is the uploaded
                // image URL.
                path =
                    "/pages/invite-friend-receive/invite-friend-receive?uid=${miniProgramBean.uid}&nick=${miniProgramBean.nick}&path=${miniProgramBean.path}&multiperson=${miniProgramBean.multiperson}&headUrl=${miniProgramBean.headUrl}&debug=${miniProgramBean.debug}&from=${miniProgramBean.from}&comicId=${miniProgramBean.comicId}&type=${miniProgramBean.type}" // 小程序页面路径
                miniprogramType =
                    Constant.WECHAT_MINIPROGRAM_TYPE // 可选打开 开发版，体验版和正式版
            }
            // The title embeds miniProgramBean.nick, and description is assigned from that same
            // title, so both show the same text.
            val msg = WXMediaMessage(miniProgram).apply {
                title =
                    "${miniProgramBean.nick}在BUD岛有新发现，速来！"// 小程序消息title
                description =
                    title // 小程序消息desc
            }
            handledBit?.let {
                // Cropping applies only to the thumbnail, which is the only image attached to this
                // message.
                val handledThumbBit = if (centerCrop) {
                    ImageUtil.centerCropBitmap(it)
                } else {
                    it
                }
                // The square 350x350 scaled copy is JPEG-compressed at quality 100, higher than
                // the 80 used for the Moments thumbnail. createScaledBitmap takes exact sizes, so
                // an uncropped non-square image is stretched.
                msg.thumbData =
                    ImageUtils.bitmap2Bytes(
                        Bitmap.createScaledBitmap(
                            handledThumbBit,
                            350,
                            350,
                            true
                        ), Bitmap.CompressFormat.JPEG, 100
                    )

            }

            // WXSceneSession sends the card to a chat rather than to Moments. The transaction id
            // is left empty here too.
            val req = SendMessageToWX.Req().apply {
                transaction = ""
                scene = SendMessageToWX.Req.WXSceneSession
                this.message = msg
            }

            // 调用api接口，发送数据到微信
            ((mContext as BaseActivity).application as AndroidApplication).getmWXAPI()?.sendReq(req)

            // Reported right after the request is handed to sendReq; WeChat's own result is not
            // awaited here.
            weChatMiniProgramOpenListener.onWeChatMiniProgramOpen()

        } catch (e: Exception) {
            // Uses e.message, where the talk-talk builders use localizedMessage. A null message
            // becomes an empty string.
            weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(e.message ?: "")
        }
    }

    /**
     * 打开QQ小程序添加好友
     */
    private fun openQQMiniProgramAddFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        miniProgramBean: MiniProgramBean,
        qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )

        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.QQ_ZONE.shareRecordType
        )

        try {
           val params = Bundle()
            // The summary uses the nick stored in RealmHelper, whereas the mini-program path below
            // uses miniProgramBean.nick. The helper is closed as soon as that one value has been
            // read.
            val realmHelper = RealmHelper()
            val nick = realmHelper.getLastPeopleImage().nick
            realmHelper.close()
            val handledString = "${nick}在BUD岛有新发现，速来！"
            params.putString("title","BUD")
            params.putString("summary", handledString)
            params.putString("targetUrl", "http://www.company.example")
            // imageUrl is the remote URL that openQQMiniProgramToAddFriend stored in
            // miniProgramBean.path after the upload, so this path needs no local save or decode.
            params.putString("imageUrl", miniProgramBean.path)
            params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID")
            // Same query layout as the WeChat mini-program path, built the same way from the
            // bean's fields.
            params.putString(
                "mini_program_path",
                "/pages/invite-friend-receive/invite-friend-receive?uid=${miniProgramBean.uid}&nick=${miniProgramBean.nick}&path=${miniProgramBean.path}&multiperson=${miniProgramBean.multiperson}&headUrl=${miniProgramBean.headUrl}&debug=${miniProgramBean.debug}&from=${miniProgramBean.from}&comicId=${miniProgramBean.comicId}&type=${miniProgramBean.type}"
            )
            params.putString(
                "mini_program_type",
                Constant.QQ_MINIPROGRAM_TYPE_2
            )
            // req_type 7 is sent together with the mini_program_* keys. mini_program_type comes
            // from Constant.QQ_MINIPROGRAM_TYPE_2.
            params.putInt(
                "req_type",
                7
            )

            ((mContext as BaseActivity).application as AndroidApplication).getmTencent()?.shareToQQ(
                mContext,
                params,
                object : IUiListener {
                    override fun onComplete(o: Any) {

                    }

                    override fun onError(uiError: UiError) {

                    }

                    override fun onCancel() {

                    }

                    override fun onWarning(p0: Int) {

                    }
                }
            )
            // As in the other QQ shares, the IUiListener is empty and success is reported once
            // shareToQQ has been called.
            qqMiniProgramOpenListener.onQQMiniProgramOpen()
        } catch (e: Exception) {
            // Any exception while building or sending, including a failed cast of mContext, ends
            // here with e.message or an empty string.
            qqMiniProgramOpenListener.onQQMiniProgramOpenFailure(e.message ?: "")
        }
    }

    /**
     * 打开微信捏脸
     */
    private fun openWeChatMiniProgramPinchFaceToFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        title: String,
        coverUrl: String,
        customImageId: String,
        nickName: String,
        headUrl: String,
        weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )

        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )
        try {
            // Only nick is read from the profile, and the helper is closed straight after.
            val realmHelper = RealmHelper()
            val nick = realmHelper.getLastPeopleImage().nick
            realmHelper.close()
            // This pinch-face query differs from the add-friend one. uid is customImageId, nick is
            // the nickName argument, path is the uploaded cover URL, from is fixed to pinchface,
            // and fromNick is the stored profile nick. debug is 1 when Constant.DEBUG is set, else
            // 0.
            val path =
                "/pages/invite-friend-receive/invite-friend-receive?uid=$customImageId&nick=$nickName&path=${coverUrl}&headUrl=$headUrl&from=pinchface&fromNick=${nick}&debug=${
                    if (Constant.DEBUG) 1 else 0
                }"

            val miniProgram = WXMiniProgramObject().apply {
                webpageUrl =
                    "http://company.example" // 兼容低版本的网页链接
                userName =
                    "YOUR_WECHAT_MINI_PROGRAM_ID" // 小程序原始id
                this.path =
                    path // 小程序页面路径
                miniprogramType =
                    Constant.WECHAT_MINIPROGRAM_TYPE // 可选打开 开发版，体验版和正式版
            }
            // The card's title and description are both the caller's title, not the nick-based
            // text used by the add-friend card.
            val msg = WXMediaMessage(miniProgram).apply {
                this.title = title // 小程序消息title
                description =
                    title // 小程序消息desc
            }
            // A thumbnail is made only when filePath is non-empty. The decoded file is drawn over
            // a white background with ImageUtil.drawBgToBitmap.
            var thumb: Bitmap? = null
            if (!StringUtils.isEmpty(filePath)) {
                thumb = ImageUtil.drawBgToBitmap(
                    Color.WHITE,
                    BitmapFactory.decodeFile(filePath)
                )
                // The white-backed bitmap is written back over filePath as PNG. The upload already
                // finished in openWeChatMiniProgramToPinchFaceToFriend before this builder ran, so
                // the uploaded copy keeps its original pixels while the local file changes.
                BitmapUtil.convertBitmap2Pic(thumb, filePath, Bitmap.CompressFormat.PNG)
            }

            // The request is built and sent only inside this block, so sending depends on a
            // thumbnail having been made above.
            thumb?.let {
                // This thumbnail is 300x300 JPEG at quality 80, smaller than the 350x350 used by
                // the add-friend card.
                val thumbBmp = Bitmap.createScaledBitmap(it, 300, 300, true)
                msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 80) // 小程序消息封面图片

                val req = SendMessageToWX.Req().apply {
                    transaction = ""
                    scene = SendMessageToWX.Req.WXSceneSession
                    this.message = msg
                }
                // 调用api接口，发送数据到微信
                ((mContext as BaseActivity).application as AndroidApplication).getmWXAPI()?.sendReq(req)

                weChatMiniProgramOpenListener.onWeChatMiniProgramOpen()
            }
        } catch (e: Exception) {
            // Failures carry localizedMessage here, or an empty string when it is null.
            weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 打开QQ捏脸
     */
    private fun openQQMiniProgramPinchFaceToFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        title: String,
        coverUrl: String,
        customImageId: String,
        nickName: String,
        headUrl: String,
        qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {
        MobUtils.addFriendRequest(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
            mobSourceTag.tag
        )

        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )
        try {
            val realmHelper = RealmHelper()
            val nick = realmHelper.getLastPeopleImage().nick
            realmHelper.close()
            // Same pinch-face query as the WeChat variant, built from the same arguments and the
            // stored nick.
            val path =
                "/pages/invite-friend-receive/invite-friend-receive?uid=$customImageId&nick=$nickName&path=${coverUrl}&headUrl=$headUrl&from=pinchface&fromNick=${nick}&debug=${
                    if (Constant.DEBUG) 1 else 0
                }"
            val params = Bundle()
            params.putString("title", "BUD")
            params.putString("summary", title)
            params.putString("targetUrl", "http://www.company.example")
            // Nothing is decoded locally on this path: the uploaded coverUrl is the card image.
            // The caller's title becomes the summary, while the card title is fixed.
            params.putString("imageUrl", coverUrl)
            params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID")
            params.putString("mini_program_path", path)
            params.putString(
                "mini_program_type",
                Constant.QQ_MINIPROGRAM_TYPE_2
            )
            params.putInt(
                "req_type",
                7
            )
            ((mContext as BaseActivity).application as AndroidApplication).getmTencent()?.shareToQQ(
                mContext,
                params,
                object : IUiListener {
                    override fun onComplete(o: Any) {

                    }

                    override fun onError(uiError: UiError) {

                    }

                    override fun onCancel() {

                    }

                    override fun onWarning(p0: Int) {

                    }
                }
            )

            // Reported once shareToQQ has been called, without waiting for the empty IUiListener.
            qqMiniProgramOpenListener.onQQMiniProgramOpen()
        } catch (e: Exception) {
            qqMiniProgramOpenListener.onQQMiniProgramOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 打开微信分享图片
     *
     * @param [mContext]  上下文
     * @param [bitmap]    位图
     * @param [scene]     分享场景
     */
    private fun openWeChatToSharePicture(
        mContext: Context,
        bitmap: Bitmap,
        scene: Int,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        try {
            // The image object and the thumbnail both carry the background and watermark from
            // getConvertBitmap.
            val convertBitmap = getConvertBitmap(mContext, bitmap, isTransparent, isWaterMark)
            val imageObject = WXImageObject(convertBitmap ?: bitmap)

            val msg = WXMediaMessage().apply {
                mediaObject = imageObject
            }

            // thumbData is a PNG of thumbImageWithThumbnailUtils(it, 10). Android's PNG
            // compression is lossless and ignores the quality value, so 100 changes nothing.
            convertBitmap?.let {
                msg.thumbData =
                    ImageUtils.bitmap2Bytes(
                        BitmapUtil.thumbImageWithThumbnailUtils(it, 10),
                        Bitmap.CompressFormat.PNG,
                        100
                    )

                val req = SendMessageToWX.Req().apply {
                    // A millisecond timestamp serves as the transaction id, unlike the empty id
                    // used by the link and mini-program shares.
                    transaction = System.currentTimeMillis().toString()
                    message = msg
                    this.scene = scene
                }

                // 调用api接口，发送数据到微信
                ((mContext as BaseActivity).application as AndroidApplication).getmWXAPI()?.sendReq(req)

                // Reported right after sendReq, as in the other WeChat paths.
                weChatOpenListener.onWeChatOpenSuccess()
            }
        } catch (e: Exception) {
            // Covers failures in conversion, compression and the context cast. A null
            // localizedMessage becomes an empty string.
            weChatOpenListener.onWeChatOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 微信分享表情包
     */
    private fun openWeChatToShareEmoji(
        mContext: Context,
        bitmap: Bitmap,
        scene: Int,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // The emoji share works on the bitmap exactly as passed in. No background or watermark
        // step runs here.
        try {
            // Two square copies are made: 300x300 for emojiData and 120x120 for the thumbnail. A
            // non-square source is stretched in both, because createScaledBitmap takes exact
            // sizes. The quality 80 has no effect on PNG.
            val resizeBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true)
            val emoji = WXEmojiObject()
            // 设置表情的二进制数据
            emoji.emojiData = ImageUtils.bitmap2Bytes(resizeBitmap, Bitmap.CompressFormat.PNG, 80)
            val msg = WXMediaMessage()
            msg.mediaObject = emoji
            val thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
            msg.title = "BUD表情"
            msg.description = "BUD表情"
            msg.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.PNG, 100)
            //构造一个Req
            val request = SendMessageToWX.Req()
            // The "emotion" prefix plus a millisecond timestamp forms the transaction id, which
            // sets emoji requests apart from the picture shares.
            request.transaction = "emotion" + System.currentTimeMillis().toString()
            request.message = msg
            request.scene = scene
            //调用api接口，发送数据到微信
            ((mContext as BaseActivity).application as AndroidApplication).getmWXAPI()?.sendReq(request)

            // Success only means sendReq was reached without an exception.
            weChatOpenListener.onWeChatOpenSuccess()
        } catch (e: Exception) {
            weChatOpenListener.onWeChatOpenFailure(e.localizedMessage ?: "")
        }
    }

    /**
     * 打开QQ分享图片
     *
     * @param [mContext] 上下文
     * @param [bitmap]   位图
     * @param [cFlag]    分享标志
     */
    private fun openQQToSharePicture(
        mContext: Context,
        bitmap: Bitmap,
        cFlag: Int,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        qqOpenListener: QQOpenListener
    ) {
        try {
            // The QQ picture share needs a file on disk. The converted bitmap is therefore saved
            // under a timestamp name, and the saved path becomes imageLocalUrl.
            val convertBitmap = getConvertBitmap(mContext, bitmap, isTransparent, isWaterMark)

            if (convertBitmap != null) {
                val filename = System.currentTimeMillis().toString()
                NewImageSaverManager.saveImage(
                    convertBitmap,
                    filename,
                    mContext,
                    object : NewImageSaveCallback {
                        override fun onImageSaveSuccess(
                            filePath: String,
                            uri: Uri?
                        ) {
                            // The listener is told of success before shareToQQ is called, so code
                            // reacting to success runs ahead of the QQ hand-off.
                            qqOpenListener.onQQOpenSuccess()
                            val params = Bundle()
                            params.putString("imageLocalUrl", filePath)
                            params.putString("appName", "BUD")
                            params.putInt(
                                "req_type",
                                5
                            )
                            // cflag is whatever the public caller passed: 2 from
                            // sharePictureToQQGoodFriend and 1 from sharePictureToQQZone. Both use
                            // req_type 5 with a local image path and the app name.
                            params.putInt(
                                "cflag",
                                cFlag
                            )
                            ((mContext as BaseActivity).application as AndroidApplication).getmTencent()?.shareToQQ(
                                mContext,
                                params,
                                object : IUiListener {
                                    override fun onComplete(o: Any) {

                                    }

                                    override fun onError(uiError: UiError) {

                                    }

                                    override fun onCancel() {

                                    }

                                    override fun onWarning(p0: Int) {

                                    }
                                }
                            )
                        }

                        override fun onImageSaveFailed(errormessage: String) {
                            qqOpenListener.onQQOpenFailure(errormessage)
                        }
                    }
                )
            } else {
                // Reached when getConvertBitmap returned null, which it does only when its
                // watermark step failed.
                qqOpenListener.onQQOpenFailure("bitmap为空")
            }
        } catch (e: Exception) {
            qqOpenListener.onQQOpenFailure(e.localizedMessage ?: "")
        }
    }


    /**
     * 保存位图
     *
     * @param [mContext] 上下文
     * @param [bitmap]   位图
     */
    private fun saveBitmap(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        shareSystemListener: ShareSystemListener
    ) {
        try {
            // saveBitmap converts the image, saves it, and hands back both the Uri and the file
            // path, so shareBitmapToSystem can choose whichever suits the OS version.
            val convertBitmap = getConvertBitmap(mContext, bitmap, isTransparent, isWaterMark)
            if (convertBitmap == null) {
                shareSystemListener.shareSystemFailed("bitmap为空")
                return
            }
            NewImageSaverManager.saveImage(
                convertBitmap,
                System.currentTimeMillis().toString(),
                mContext,
                object : NewImageSaveCallback {
                    override fun onImageSaveSuccess(
                        filePath: String,
                        imageUri: Uri?
                    ) {
                        // imageUri may be null. shareBitmapToSystem places it straight into the
                        // intent on Android 10 and above.
                        shareSystemListener.shareSystemSuccess(imageUri, filePath)
                    }

                    override fun onImageSaveFailed(errormessage: String) {
                        shareSystemListener.shareSystemFailed(errormessage)
                    }

                }
            )
        } catch (e: IOException) {
            // Only IOException is caught here. Other exceptions propagate to the caller, which in
            // shareBitmapToSystem has its own catch.
            e.printStackTrace()
        }
    }

    /**
     * 添加背景/添加水印
     */
    private fun getConvertBitmap(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ): Bitmap? {
        // convertBitmap starts as the caller's own bitmap, so with isTransparent true and
        // isWaterMark false the same object is returned untouched.
        var convertBitmap = bitmap
        if (!isTransparent) {
            convertBitmap = BitmapUtil.drawWhiteBgToBitmap(bitmap)
        }
        if (isWaterMark) {
            // Only the watermark steps are guarded. Any failure there makes the whole method
            // return null, so callers must handle null: the QQ picture share and the gallery save
            // report it as a failure, while the WeChat picture share sends nothing.
            try {
                val mWaterMarkBitmap = // 水印图片
                    BitmapFactory.decodeResource(mContext.resources, R.mipmap.bud_watermark)
                // Two candidate watermark sizes both keep the watermark's aspect ratio. The first
                // sets its width to 28% of the image width; the second sets its height to 5% of
                // the image height.
                val maxRatio = 0.28f
                val maxWidth = convertBitmap.width * maxRatio
                val maxHeight = mWaterMarkBitmap.height * maxWidth / mWaterMarkBitmap.width
                val maxRatio2 = 0.05f
                val maxHeight2 = convertBitmap.height * maxRatio2
                val maxWidth2 = mWaterMarkBitmap.width * maxHeight2 / mWaterMarkBitmap.height
                // The smaller area wins, so the watermark fits both limits. For a 1000x2000 image
                // and a 200x50 watermark the candidates are 280x70 (19600) and 400x100 (40000), so
                // 280x70 is used. For a 1000x1000 image, 280x70 loses to 200x50 (10000). Equal
                // areas take the second branch.
                if (maxWidth * maxHeight > maxHeight2 * maxWidth2) {
                    // Sizes are truncated by toInt. A very small image can give a 0 dimension,
                    // which makes createScaledBitmap throw, and the catch then returns null. The
                    // watermark is placed with offsets 0 and 0.
                    convertBitmap = ImageUtil.createWaterMaskLeftBottom(
                        mContext,
                        convertBitmap,
                        Bitmap.createScaledBitmap(
                            mWaterMarkBitmap,
                            maxWidth.toInt(),
                            maxHeight.toInt(),
                            true
                        ),
                        0,
                        0
                    )
                } else {
                    convertBitmap = ImageUtil.createWaterMaskLeftBottom(
                        mContext,
                        convertBitmap,
                        Bitmap.createScaledBitmap(
                            mWaterMarkBitmap,
                            maxWidth2.toInt(),
                            maxHeight2.toInt(),
                            true
                        ),
                        0,
                        0
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return convertBitmap
        } else {
            return convertBitmap
        }
    }

    /**
     * 打开微信小程序搭子
     */
    @JvmStatic
    fun openWeChatMiniProgramToAddFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        centerCrop: Boolean,
        miniProgramBean: MiniProgramBean,
        weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {
        // Every upload-first entry point follows this pattern. The builder runs only inside
        // onSuccess, with the uploaded file name appended to a fixed base URL. An upload failure
        // is reported with a fixed message in place of OSSUtils' own message.
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // The bean is changed in place: path becomes the remote URL and imagePath the
                // local file, and openWeChatMiniProgramAddFriend reads both.
                miniProgramBean.path = "https://headurl.company.example/" + fileName
                miniProgramBean.imagePath = filePath
                openWeChatMiniProgramAddFriend(
                    mContext,
                    mobSourceTag,
                    miniProgramBean,
                    centerCrop,
                    weChatMiniProgramOpenListener
                )
            }

            override fun onFailure(message: String) {
                weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 打开QQ小程序搭子
     */
    @JvmStatic
    fun openQQMiniProgramToAddFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        miniProgramBean: MiniProgramBean,
        qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // Same upload-then-build flow as the WeChat variant. The QQ builder sends the
                // remote path as imageUrl and has no cropping step.
                miniProgramBean.path = "https://headurl.company.example/" + fileName
                miniProgramBean.imagePath = filePath
                openQQMiniProgramAddFriend(
                    mContext,
                    mobSourceTag,
                    miniProgramBean,
                    qqMiniProgramOpenListener
                )
            }

            override fun onFailure(message: String) {
                qqMiniProgramOpenListener.onQQMiniProgramOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 打开微信捏脸分享
     */
    @JvmStatic
    fun openWeChatMiniProgramToPinchFaceToFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        title: String,
        customImageId: String,
        nickName: String,
        headUrl: String,
        weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // The remote URL is passed as coverUrl. filePath is also passed on, because the
                // WeChat builder makes its thumbnail from the local file and then rewrites it.
                openWeChatMiniProgramPinchFaceToFriend(
                    mContext,
                    mobSourceTag,
                    filePath,
                    title,
                    "https://headurl.company.example/" + fileName,
                    customImageId,
                    nickName,
                    headUrl,
                    weChatMiniProgramOpenListener
                )
            }

            override fun onFailure(message: String) {
                weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 打开QQ捏脸分享
     */
    @JvmStatic
    fun openQQMiniProgramToPinchFaceToFriend(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        title: String,
        customImageId: String,
        nickName: String,
        headUrl: String,
        qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // The QQ pinch-face builder receives only the remote URL; filePath is used only
                // for the upload.
                openQQMiniProgramPinchFaceToFriend(
                    mContext,
                    mobSourceTag,
                    title,
                    "https://headurl.company.example/" + fileName,
                    customImageId,
                    nickName,
                    headUrl,
                    qqMiniProgramOpenListener
                )
            }

            override fun onFailure(message: String) {
                qqMiniProgramOpenListener.onQQMiniProgramOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 分享到微信朋友圈搭子说
     */
    @JvmStatic
    fun shareTalkTalkToWeChatMoment(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        centerCrop: Boolean,
        comicId: Int,
        title: String,
        weChatMomentOpenListener: WeChatMomentOpenListener
    ) {
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // coverUrl becomes the DiySoli path inside the shared link, while the local
                // filePath is still decoded for the thumbnail.
                openWeChatMomentToShareTalkTalk(
                    mContext,
                    mobSourceTag,
                    filePath,
                    centerCrop,
                    comicId,
                    "https://headurl.company.example/" + fileName,
                    title,
                    weChatMomentOpenListener
                )
            }

            override fun onFailure(message: String) {
                weChatMomentOpenListener.onWeChatMomentOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 分享到QQ空间搭子说
     */
    @JvmStatic
    fun shareTalkTalkToQQZone(
        mContext: Context,
        mobSourceTag: MobSourceTag,
        filePath: String,
        centerCrop: Boolean,
        comicId: Int,
        title: String,
        qqZoneOpenListener: QQZoneOpenListener
    ) {
        OSSUtils.uploadFileToOSS(mContext, filePath, callBack = object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // Same as the Moments entry point. The QQ Zone builder also saves a local copy to
                // use as the post image.
                openQQZoneToShareTalkTalk(
                    mContext,
                    mobSourceTag,
                    filePath,
                    centerCrop,
                    comicId,
                    "https://headurl.company.example/" + fileName,
                    title,
                    qqZoneOpenListener
                )
            }

            override fun onFailure(message: String) {
                qqZoneOpenListener.onQQZoneOpenFailure("上传图片失败")
            }
        })
    }

    /**
     * 分享图片到微信好友
     */
    @JvmStatic
    fun sharePictureToWeChatGoodFriend(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // The share runs first and the MobUtils call after it. openWeChatToSharePicture catches
        // its own exceptions, so the call is made whether or not the share succeeded.
        openWeChatToSharePicture(
            mContext,
            bitmap,
            SendMessageToWX.Req.WXSceneSession,
            isTransparent,
            isWaterMark,
            weChatOpenListener
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )
    }

    /**
     * 分享表情到微信好友
     */
    @JvmStatic
    fun shareEmojiToWeChatGoodFriend(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // Same scene and ordering as the picture share to a chat, but routed to the emoji builder.
        openWeChatToShareEmoji(
            mContext,
            bitmap,
            SendMessageToWX.Req.WXSceneSession,
            isTransparent,
            isWaterMark,
            weChatOpenListener
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType
        )
    }

    /**
     * 分享到微信朋友圈
     */
    @JvmStatic
    fun sharePictureToWeChatMoment(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        weChatOpenListener: WeChatOpenListener
    ) {
        // WXSceneTimeline makes this the Moments counterpart of sharePictureToWeChatGoodFriend,
        // using the Moments record type.
        openWeChatToSharePicture(
            mContext,
            bitmap,
            SendMessageToWX.Req.WXSceneTimeline,
            isTransparent,
            isWaterMark,
            weChatOpenListener
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.WECHAT_MOMENTS.shareRecordType
        )
    }

    /**
     * 分享图片到QQ好友
     */
    @JvmStatic
    fun sharePictureToQQGoodFriend(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        qqOpenListener: QQOpenListener
    ) {
        // Apart from the MobUtils record type, the cflag value (2 here, 1 in sharePictureToQQZone)
        // is the only difference between the two QQ picture shares.
        openQQToSharePicture(
            mContext,
            bitmap,
            2,
            isTransparent,
            isWaterMark,
            qqOpenListener
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType
        )
    }

    /**
     * 分享到QQ空间
     */
    @JvmStatic
    fun sharePictureToQQZone(
        mContext: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean,
        qqOpenListener: QQOpenListener
    ) {
        openQQToSharePicture(
            mContext,
            bitmap,
            1,
            isTransparent,
            isWaterMark,
            qqOpenListener
        )
        MobUtils.comicShare(
            mContext,
            MobUtils.UmengShareRecordType.QQ_ZONE.shareRecordType
        )
    }

    /**
     * 保存到相册
     */
    @JvmStatic
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ) {
        // Conversion runs outside the try. A null result, from a failed watermark, skips the save
        // with no toast.
        val convertBitmap = getConvertBitmap(context, bitmap, isTransparent, isWaterMark)
        convertBitmap?.let {
            try {
                // The callback shows a toast on success and does nothing on failure.
                ImageUtil.saveImageToGallery(
                    context,
                    it,
                    true,
                    object : SaveToGalleryCallback {
                        override fun saveToGallerySuccess(fullFilePath: String) {
                            ToastUtils.showShort("保存到相册成功")
                        }

                        override fun saveToGalleryFailed(errorMessage: String) {

                        }

                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 分享到系统
     */
    @JvmStatic
    fun shareBitmapToSystem(
        context: Context,
        bmp: Bitmap,
        isTransparent: Boolean,
        isWaterMark: Boolean
    ) {
        try {
            // Saving comes first because both intent forms need a stored image to point at. The
            // chooser opens only from the success callback, and a failed save ends without any
            // message.
            saveBitmap(context, bmp, isTransparent, isWaterMark, object : ShareSystemListener {
                override fun shareSystemSuccess(uri: Uri?, filePath: String) {
                    // From Android 10 (API 29) the saver's Uri is shared directly. Below that,
                    // FileProvider builds a content Uri for the saved file, which needs a provider
                    // declared with authority packageName + ".provider" whose paths cover that
                    // file. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "image/*"
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        val chooser = Intent.createChooser(shareIntent, "分享表情")
                        context.startActivity(chooser)
                    } else {
                        val fileUri: Uri = FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".provider",
                            File(filePath)
                        )
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "image/*"
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                        val chooser = Intent.createChooser(shareIntent, "分享表情")
                        context.startActivity(chooser)
                    }
                }

                // A failed save ends here with no feedback to the user.
                override fun shareSystemFailed(errorMessage: String) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
