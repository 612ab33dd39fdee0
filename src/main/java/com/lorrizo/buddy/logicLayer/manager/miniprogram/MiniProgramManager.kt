/*
 * Uploads an image and then shares an invite mini-program card to WeChat or QQ. Both public entry
 * points first upload the local file through OSSUtils. The file name returned on success becomes
 * part of the cover image URL and the mini-program path that the private open methods build. Each
 * open method records a share event through MobUtils and reads the nickname and head URL from a
 * RealmHelper. It then sends the request through the SDK object held by AndroidApplication, closes
 * the helper and notifies the listener. The context must be an AppCompatActivity whose application
 * is AndroidApplication; otherwise the cast throws inside the try block and the listener receives
 * a failure.
 */
package com.lorrizo.buddy.logicLayer.manager.miniprogram

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import kotlin.jvm.JvmStatic

object MiniProgramManager {


    @JvmStatic
    fun shareToWechatMiniProgram(
            mContext: Context?, filePath: String, centerCrop: Boolean,
            weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {

        // A null context is reported to the listener at once, and no upload is attempted.
        if (mContext != null) {
            OSSUtils.uploadFileToOSS(mContext, filePath,
                    callBack = object : OSSUtils.OSSCallBack {
                        override fun onSuccess(fileName: String) {
                            openWechatMiniProgram(
                                    mContext, filePath, fileName, centerCrop,
                                    weChatMiniProgramOpenListener
                            )
                        }

                        // The OSS error text is dropped; the listener always receives the same
                        // fixed message.
                        override fun onFailure(message: String) {
                            weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(
                                    "上传图片失败"
                            )
                        }
                    })

        } else {
            weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(
                    "mContext不能为空"
            )

        }
    }


    /**
     * A null context or a null cover path is reported as a parameter failure.
     */
    private fun openWechatMiniProgram(
            mContext: Context?, miniProgramCoverImagePath: String?, miniProgramCoverImageUrl: String?, centerCrop: Boolean,
            weChatMiniProgramOpenListener: WeChatMiniProgramOpenListener
    ) {

        // The share event is recorded before the parameters are checked, so it is counted even
        // when the share is then rejected.
        MobUtils.addFriendRequest(
                mContext,
                MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType, "comic"
        )

        // Each exit through the try block, whether success or exception, closes this helper.
        val helper = RealmHelper()
        if (mContext != null && miniProgramCoverImagePath != null) {
            try {
                val bmp: Bitmap?
                bmp = if (StringUtils.isEmpty(miniProgramCoverImagePath)) {
                    BitmapDownloadUtils.getBitmapFromURL(helper.lastPeopleImage.headUrl)
                } else {
                    BitmapFactory.decodeFile(miniProgramCoverImagePath)
                }

                val miniProgramObj = WXMiniProgramObject()
                // 兼容旧版本，低版本微信将使用该链接打开网页
                miniProgramObj.webpageUrl = "http://comicapp.example"
                miniProgramObj.userName = "YOUR_WECHAT_MINIPROGRAM_ID"
                // The query string combines the show id, the nickname, the full URL of the
                // uploaded cover, the head URL and a debug flag (1 when Constant.DEBUG, else 0).
                miniProgramObj.path = "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + helper.lastToken.nickName + "&path=" +
                        "https://headurl.comicapp.example" + "/" + miniProgramCoverImageUrl + "&multiperson=1&headUrl=" + helper.lastPeopleImage.headUrl + "&debug=" + (if (Constant.DEBUG) 1 else 0) + "&from=cartoon"
                // 微信小程序新增业务小程序类型，0-正式版，1-开发板，2-体验版。
                miniProgramObj.miniprogramType = Constant.WECHAT_MINIPROGRAM_TYPE
                // 构造AppMessage必须参数
                val msg = WXMediaMessage(miniProgramObj)

                // Through String?.plus, a null nick turns into the text "null" in front of the
                // suffix.
                var title: String? = helper.lastPeopleImage.nick
                title += "在BUD岛有新发现，速来！"
                msg.title = title
                // The same text is used for both title and description.
                msg.description = title
                if (bmp != null) {
                    // The thumbnail is optionally center-cropped, scaled to 350x350 with
                    // filtering, and encoded as JPEG at quality 100.
                    msg.thumbData = ImageUtils.bitmap2Bytes(
                            Bitmap.createScaledBitmap(
                                    if (centerCrop) ImageUtil.centerCropBitmap(
                                            bmp
                                    ) else bmp, 350, 350, true
                            ),
                            Bitmap.CompressFormat.JPEG, 100
                    )
                }

                val req = SendMessageToWX.Req()
                req.transaction = ""
                // WXSceneSession sends the card to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.message = msg
                (((mContext as AppCompatActivity).application) as AndroidApplication).getmWXAPI()?.sendReq(req)

                // Success is reported as soon as sendReq returns; the WeChat-side result is not
                // awaited here.
                helper.close()
                weChatMiniProgramOpenListener.onWeChatMiniProgramOpen()
            } catch (e: Exception) {
                // Any exception, including a failed cast or a bitmap error, closes the helper and
                // reports the message, or toString() when the message is null.
                helper.close()
                weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(
                        e.message ?: e.toString()
                )
            }
        } else {
            weChatMiniProgramOpenListener.onWeaChatMiniProgramOpenFailure(
                    "参数不符合"
            )
        }


    }


    @JvmStatic
    fun shareToQQMiniProgram(
            mContext: Context, filePath: String,
            qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {

        // Unlike the WeChat variant, this takes a non-null context and performs no null check.
        OSSUtils.uploadFileToOSS(mContext, filePath,
                callBack = object : OSSUtils.OSSCallBack {
                    override fun onSuccess(fileName: String) {
                        // Only the uploaded file name is passed on. QQ receives the cover as
                        // imageUrl, and the local file is not used again.
                        openQQMiniProgram(mContext, fileName, qqMiniProgramOpenListener)
                    }

                    override fun onFailure(message: String) {
                        qqMiniProgramOpenListener.onQQMiniProgramOpenFailure("上传图片失败")
                    }
                })
    }

    private fun openQQMiniProgram(
            mContext: Context, miniProgramCoverImageUrl: String?,
            qqMiniProgramOpenListener: QQMiniProgramOpenListener
    ) {
        MobUtils.addFriendRequest(mContext, MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType, "comic")
        if (miniProgramCoverImageUrl == null) {
            return
        }
        val helper = RealmHelper()
        try {

            val params = Bundle()
            var title: String? = helper.lastPeopleImage.nick
            title += "在BUD岛有新发现，速来！"
            // The title is fixed, while the summary carries the nickname text.
            params.putString("title", "BUD")
            params.putString("summary", title)
            params.putString("targetUrl", "http://www.comicapp.example")
            // The cover URL is built the same way as the path parameter in the WeChat share.
            params.putString("imageUrl", "https://headurl.comicapp.example" + "/" + miniProgramCoverImageUrl)
            params.putString("mini_program_appid", "YOUR_QQ_MINIPROGRAM_APPID")
            params.putString(
                    "mini_program_path", "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + helper.lastToken.nickName + "&path=" + "https://headurl.comicapp.example" + "/" + miniProgramCoverImageUrl + "&multiperson=1&headUrl=" + helper.lastPeopleImage.headUrl + "&debug=" + (if (Constant.DEBUG) 1 else 0) + "&from=cartoon"
            )
            params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE_2)
            params.putInt("req_type", 7)


            (((mContext as AppCompatActivity).application) as AndroidApplication).getmTencent()?.shareToQQ(
                    mContext,
                    params,
                    object : IUiListener {
                        // The QQ SDK callbacks are all empty, so completion, error and cancel
                        // never reach qqMiniProgramOpenListener.
                        override fun onComplete(o: Any) {

                        }

                        override fun onError(uiError: UiError) {}

                        override fun onCancel() {}

                        override fun onWarning(i: Int) {}
                    }
            )

            helper.close()
            // Success is reported once shareToQQ returns, independent of what the user does in QQ.
            qqMiniProgramOpenListener.onQQMiniProgramOpen()
        } catch (e: Exception) {
            helper.close()
            qqMiniProgramOpenListener.onQQMiniProgramOpenFailure(e.message!!)
        }

    }


}
