/*
 * Shows a cancelable dialog that previews a live diary bitmap and offers close, system share,
 * download, WeChat and QQ buttons. Each share or download button first calls the matching
 * ShareEmojiCallback method and then dismisses the dialog, so the callback runs while the dialog
 * is still on screen. show builds, displays and returns the dialog so the caller can keep or
 * dismiss it.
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

object LiveDiaryDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        timeString: String,
        shareEmojiCallback: ShareEmojiCallback,
    ): CustomDialog {
        // Views are looked up inside onBind, which the dialog library calls with the inflated
        // layout, so they are only reachable there.
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.new_share_live_diary_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val close = v.findViewById<ImageView>(R.id.live_diary_close)
                    val systemShare = v.findViewById<ImageView>(R.id.live_diary_share)
                    val diary = v.findViewById<ImageView>(R.id.live_diary_imageview)
                    val download = v.findViewById<ImageView>(R.id.live_diary_download)
                    val wechatShare = v.findViewById<ImageView>(R.id.live_diary_wechat)
                    val qqShare = v.findViewById<ImageView>(R.id.live_diary_qq)
                    // Glide is tied to the activity, so the load is cleared when the activity is
                    // destroyed.
                    Glide.with(appCompatActivity).load(bitmap).into(diary)
                    // Close only dismisses; no callback is invoked.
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
        customDialog.show()
        return customDialog
    }
}
