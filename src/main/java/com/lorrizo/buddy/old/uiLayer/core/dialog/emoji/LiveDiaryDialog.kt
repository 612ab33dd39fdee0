/*
 * Builds and shows a cancelable dialog from a layout that displays a given bitmap with one close
 * button and five share buttons. The bind callback looks up the views in the inflated layout and
 * loads the bitmap into the image view through Glide, tied to the activity. It then wires each
 * share button to one ShareEmojiCallback method, followed by dismissing the dialog. The dialog is
 * shown before it is returned, so the caller receives an already visible dialog it can keep in
 * order to dismiss it later.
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

object LiveDiaryDialog {

    /**
     * JvmStatic lets Java callers write LiveDiaryDialog.show(...) instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        bitmap: Bitmap,
        timeString: String,
        shareEmojiCallback: ShareEmojiCallback
    ): CustomDialog {
        // The OnBindView lambda receives the dialog and its inflated layout, so every findViewById
        // below searches only this layout.
        return CustomDialog.build(
            appCompatActivity,
            R.layout.new_share_live_diary_dialog,
            CustomDialog.OnBindView { dialog, customView ->
                val liveDiaryCloseIv = customView.findViewById<ImageView>(R.id.live_diary_close)
                val liveDiaryShareIv = customView.findViewById<ImageView>(R.id.live_diary_share)
                val liveDiaryIv = customView.findViewById<ImageView>(R.id.live_diary_imageview)
                val liveDiaryDownloadIv =
                    customView.findViewById<ImageView>(R.id.live_diary_download)
                val liveDiaryWechatIv = customView.findViewById<ImageView>(R.id.live_diary_wechat)
                val liveDiaryQqIv = customView.findViewById<ImageView>(R.id.live_diary_qq)


                Glide.with(appCompatActivity).load(bitmap).into(liveDiaryIv)
                liveDiaryCloseIv.setOnCustomClickListener {
                    // Closing only dismisses; no callback method is called on this path.
                    dialog.doDismiss()
                }
                liveDiaryShareIv.setOnCustomClickListener {
                    // The callback runs before doDismiss, so whatever it starts begins while the
                    // dialog is still on screen.
                    shareEmojiCallback.systemShareClick()
                    dialog.doDismiss()
                }
                liveDiaryDownloadIv.setOnCustomClickListener {
                    shareEmojiCallback.downloadShareClick()
                    dialog.doDismiss()
                }
                liveDiaryWechatIv.setOnCustomClickListener {
                    shareEmojiCallback.wechatShareClick()
                    dialog.doDismiss()
                }
                liveDiaryQqIv.setOnClickListener {
                    shareEmojiCallback.qqShareClick()
                    dialog.doDismiss()
                }

            })
            .setCancelable(true)
            .apply {
                // show() runs inside apply, so the built dialog itself, not the result of show(),
                // is what gets returned.
                show()
            }
    }
}
