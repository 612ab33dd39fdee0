/*
 * Builds, shows and returns a full-screen DialogX CustomDialog inflated from share_url_dialog, and
 * wires its icons to a caller's ShareUrlCallback. In onBind, each share icon calls its callback
 * method before dismissing, so the callback sees the dialog still open. Cancel and the outside
 * layout only dismiss the dialog. Mask color, cancelable, full-screen and padding settings are
 * applied before show(). The returned handle lets callers dismiss the dialog later.
 */
package com.lorrizo.buddy.feature.h5share

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object ShareUrlDialog {

    @JvmStatic
    fun show(shareUrlCallback: ShareUrlCallback): CustomDialog {
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.share_url_dialog) {
                // findViewById results are used without null checks, so every id looked up here
                // must exist in share_url_dialog.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val wxShare = v.findViewById<ImageView>(R.id.iv_wechat_share)
                    val cancel = v.findViewById<TextView>(R.id.cancel)
                    val ivQQ = v.findViewById<ImageView>(R.id.ivQQ)
                    val ivDouyin = v.findViewById<ImageView>(R.id.ivDouyin)
                    val ivCopyLink = v.findViewById<ImageView>(R.id.ivCopyLink)
                    val ivMore = v.findViewById<ImageView>(R.id.ivMore)
                    val outside = v.findViewById<ConstraintLayout>(R.id.outside)

                    wxShare.setOnCustomClickListener {
                        shareUrlCallback.weixin()
                        dialog.dismiss()
                    }
                    ivQQ.setOnCustomClickListener {
                        shareUrlCallback.qq()
                        dialog.dismiss()
                    }
                    // The ivDouyin icon takes the place of the private option in
                    // ShareMapUrlDialog.
                    ivDouyin.setOnCustomClickListener {
                        shareUrlCallback.douyin()
                        dialog.dismiss()
                    }
                    ivCopyLink.setOnCustomClickListener {
                        shareUrlCallback.copy()
                        dialog.dismiss()
                    }
                    ivMore.setOnCustomClickListener {
                        shareUrlCallback.more()
                        dialog.dismiss()
                    }
                    cancel.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    outside.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        customDialog.show()
        return customDialog
    }

    /**
     * Each method matches one icon, and cancel or outside taps call none of them.
     */
    interface ShareUrlCallback {
        fun weixin()
        fun qq()
        fun douyin()
        fun copy()
        fun more()
    }
}
