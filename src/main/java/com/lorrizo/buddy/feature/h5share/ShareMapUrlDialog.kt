/*
 * Builds, shows and returns a full-screen DialogX CustomDialog inflated from share_map_url_dialog,
 * and wires its icons to a caller's ShareUrlCallback. In onBind, each share icon calls its
 * callback method first and dismisses afterwards, so the callback runs while the dialog is still
 * open. The cancel text and the outside layout only dismiss the dialog. Mask color, cancelable,
 * full-screen and padding settings are applied before show(). Callers get the handle back and can
 * dismiss the dialog themselves.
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

object ShareMapUrlDialog {

    @JvmStatic
    fun show(shareUrlCallback: ShareUrlCallback): CustomDialog {
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.share_map_url_dialog) {
                // findViewById results are used without null checks, so every id looked up here
                // must exist in share_map_url_dialog.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val wxShare = v.findViewById<ImageView>(R.id.iv_wechat_share)
                    val cancel = v.findViewById<TextView>(R.id.cancel)
                    val ivQQ = v.findViewById<ImageView>(R.id.ivQQ)
                    val ivCopyLink = v.findViewById<ImageView>(R.id.ivCopyLink)
                    val ivPrivate = v.findViewById<ImageView>(R.id.ivPrivate)
                    val outside = v.findViewById<ConstraintLayout>(R.id.outside)
                    val ivMore = v.findViewById<ImageView>(R.id.ivMore)

                    wxShare.setOnCustomClickListener {
                        shareUrlCallback.weixin()
                        dialog.dismiss()
                    }
                    ivQQ.setOnCustomClickListener {
                        shareUrlCallback.qq()
                        dialog.dismiss()
                    }
                    ivCopyLink.setOnCustomClickListener {
                        shareUrlCallback.copy()
                        dialog.dismiss()
                    }
                    // Unlike ShareUrlDialog, this dialog has a private option and no ivDouyin
                    // icon.
                    ivPrivate.setOnCustomClickListener {
                        shareUrlCallback.private()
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
     * Implemented by the caller. Each method matches one icon, and none is called on cancel or
     * outside taps.
     */
    interface ShareUrlCallback {
        fun weixin()
        fun qq()
        fun copy()
        fun private()
        fun more()
    }
}
