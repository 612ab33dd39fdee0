/*
 * Shows a cancelable selfie share dialog whose preview is a circular CircleImageView rather than a
 * plain ImageView, with the same close, system share, download, WeChat and QQ buttons as the emoji
 * share dialog. It reuses the emoji view ids while inflating its own new_share_selfie_dialog
 * layout, so those ids must exist in that layout. Each share or download button calls its
 * ShareEmojiCallback method and then dismisses the dialog.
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
import de.hdodenhof.circleimageview.CircleImageView

object ShareSelfieDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        shareEmojiCallback: ShareEmojiCallback,
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.new_share_selfie_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val close = v.findViewById<ImageView>(R.id.iv_emoji_share_close)
                    val systemShare = v.findViewById<ImageView>(R.id.iv_emoji_system_share)
                    val diary = v.findViewById<CircleImageView>(R.id.iv_emoji_share)
                    val download = v.findViewById<ImageView>(R.id.iv_emoji_share_download)
                    val wechatShare = v.findViewById<ImageView>(R.id.iv_emoji_share_wechat)
                    val qqShare = v.findViewById<ImageView>(R.id.iv_emoji_share_qq)
                    // Glide loads the in-memory bitmap into the circular view, tied to the
                    // activity's lifecycle.
                    Glide.with(appCompatActivity).load(bitmap).into(diary)
                    // Close only dismisses; no callback is called.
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
        // Shown before returning, so callers get an already visible dialog they can dismiss later.
        customDialog.show()
        return customDialog
    }
}
