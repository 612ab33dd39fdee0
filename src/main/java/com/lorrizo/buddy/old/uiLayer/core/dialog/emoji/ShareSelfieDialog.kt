/*
 * Shows a cancelable sharing dialog for a bitmap, with the same close, system share, download,
 * WeChat and QQ wiring as ShareEmoijiDialog but using its own layout. That layout reuses the same
 * view ids, yet the preview is looked up as a CircleImageView, so the bitmap is drawn through that
 * circular view. Each share button calls one ShareEmojiCallback method and then dismisses the
 * dialog. The close button and cancelling call no callback method at all. The dialog is shown
 * before being returned to the caller.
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
import de.hdodenhof.circleimageview.CircleImageView

object ShareSelfieDialog {

    /**
     * JvmStatic lets Java code call ShareSelfieDialog.show directly.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        shareEmojiCallback: ShareEmojiCallback
    ): CustomDialog {
        return CustomDialog.build(
            appCompatActivity,
            R.layout.new_share_selfie_dialog,
            CustomDialog.OnBindView { dialog, customView ->
                val emjoiShareCloseIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_close)
                val emjoiShareIv = customView.findViewById<ImageView>(R.id.iv_emoji_system_share)
                // The layout must declare this id as a CircleImageView, or the typed lookup fails
                // when it is cast.
                val emjoiIv = customView.findViewById<CircleImageView>(R.id.iv_emoji_share)
                val emjoiDownLoadShareIv =
                    customView.findViewById<ImageView>(R.id.iv_emoji_share_download)
                val emjoiShareWechatIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_wechat)
                val emjoiShareQqIv = customView.findViewById<ImageView>(R.id.iv_emoji_share_qq)


                // Glide loads into the circular view, and the load is tied to the activity's
                // lifecycle.
                Glide.with(appCompatActivity).load(bitmap).into(emjoiIv)
                emjoiShareCloseIv.setOnCustomClickListener {
                    dialog.doDismiss()
                }
                emjoiShareIv.setOnCustomClickListener {
                    // The callback is invoked before doDismiss, so its work starts while the
                    // dialog is still showing.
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
                // apply returns the dialog after calling show(), so the caller gets the visible
                // instance.
                show()
            }
    }

}
