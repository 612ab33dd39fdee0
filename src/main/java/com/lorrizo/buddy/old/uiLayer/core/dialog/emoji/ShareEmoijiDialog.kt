/*
 * Shows a cancelable dialog that previews a bitmap and offers system share, download, WeChat and
 * QQ actions, each routed to the matching ShareEmojiCallback method. It has the same structure as
 * LiveDiaryDialog but inflates a different layout with its own view ids and takes no text
 * parameter. Inside the bind callback, Glide loads the bitmap into the preview image. Every action
 * first calls the callback and then dismisses the dialog, and the close button only dismisses. The
 * dialog is already shown when it is returned.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.emoji

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.callback.ShareEmojiCallback

object ShareEmoijiDialog {

    /**
     * JvmStatic exposes show as a static method for Java callers of this object.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        shareEmojiCallback: ShareEmojiCallback
    ): CustomDialog {
        return CustomDialog.build(
            appCompatActivity,
            R.layout.new_share_emoji_dialog,
            CustomDialog.OnBindView { dialog, customView ->
                val emjoiShareCloseIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_close)
                val emjoiShareIv = customView.findViewById<ImageView>(R.id.iv_emoji_system_share)
                val emjoiIv = customView.findViewById<ImageView>(R.id.iv_emoji_share)
                val emjoiDownLoadShareIv =
                    customView.findViewById<ImageView>(R.id.iv_emoji_share_download)
                val emjoiShareWechatIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_wechat)
                val emjoiShareQqIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_qq)


                // Glide.with the activity ties the image load to that activity's lifecycle.
                Glide.with(appCompatActivity).load(bitmap).into(emjoiIv)
                emjoiShareCloseIv.setOnCustomClickListener {
                    // Dismissing here calls no callback method, the same as cancelling with
                    // setCancelable(true).
                    dialog.doDismiss()
                }
                emjoiShareIv.setOnCustomClickListener {
                    // Callback before dismiss: the handler runs while the dialog is still visible.
                    shareEmojiCallback.systemShareClick()
                    dialog.doDismiss()
                }
                emjoiDownLoadShareIv.setOnCustomClickListener {
                    shareEmojiCallback.downloadShareClick()
                    dialog.doDismiss()
                }
                emjoiShareWechatIv.setOnCustomClickListener {
                    shareEmojiCallback.wechatShareClick()
                    dialog.doDismiss()
                }
                emjoiShareQqIv.setOnCustomClickListener {
                    shareEmojiCallback.qqShareClick()
                    dialog.doDismiss()
                }

            })
            .setCancelable(true)
            .apply {
                show()
            }
    }

}
