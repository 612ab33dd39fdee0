/*
 * Shows a cancelable emoji share dialog that previews a bitmap and offers close, system share,
 * download, WeChat and QQ buttons. It follows the same build, bind, show and return sequence as
 * the live diary dialog, differing only in the layout and view ids it uses. Each share or download
 * button calls its ShareEmojiCallback method before dismissing, so the callback runs while the
 * dialog is still showing.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.emoji

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.callback.ShareEmojiCallback

object ShareEmoijiDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        shareEmojiCallback: ShareEmojiCallback,
    ): CustomDialog {
        // setCancelable(true) lets the user cancel the dialog without any callback being called.
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.new_share_emoji_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val close = v.findViewById<ImageView>(R.id.iv_emoji_share_close)
                    val systemShare = v.findViewById<ImageView>(R.id.iv_emoji_system_share)
                    val diary = v.findViewById<ImageView>(R.id.iv_emoji_share)
                    val download = v.findViewById<ImageView>(R.id.iv_emoji_share_download)
                    val wechatShare = v.findViewById<ImageView>(R.id.iv_emoji_share_wechat)
                    val qqShare = v.findViewById<ImageView>(R.id.iv_emoji_share_qq)
                    Glide.with(appCompatActivity).load(bitmap).into(diary)
                    // Close dismisses without notifying the callback.
                    close.setOnClickListener { dialog.doDismiss() }
                    systemShare.setOnClickListener {
                        shareEmojiCallback.systemShareClick()
                        dialog.doDismiss()
                    }
                    download.setOnClickListener {
                        shareEmojiCallback.downloadShareClick()
                        dialog.doDismiss()
                    }
                    wechatShare.setOnClickListener {
                        shareEmojiCallback.wechatShareClick()
                        dialog.doDismiss()
                    }
                    qqShare.setOnClickListener {
                        shareEmojiCallback.qqShareClick()
                        dialog.doDismiss()
                    }
                }
            }).setCancelable(true)
        // The built dialog is shown right away and also returned, so the caller can dismiss it
        // later.
        customDialog.show()
        return customDialog
    }
}
