/*
 * Shows a share dialog for a live book image and reports which share target the user picked.
 * show() inflates the layout through CustomDialog.build, fills it from a ShareLiveBookBean in the
 * bind step, and wires each button to call one ShareliveBookCallback method and then dismiss. The
 * dialog is shown before it is returned, so callers get a live handle they can keep or dismiss
 * themselves.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.livebook

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

object ShareLivebookDialog {
    class ShareLiveBookBean {
        var bitmap: Bitmap? = null
        var toast = ""

        //0不隐藏，1隐藏
        var isLuck = 0
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        shareLiveBookBean: ShareLiveBookBean,
        shareLivebookCallback: ShareliveBookCallback
    ): CustomDialog {
        // Views are looked up and filled only inside onBind, after the library inflates the
        // layout; setCancelable(true) also lets the dialog close without any callback firing.
        val customDialog =
            CustomDialog.build(
                appCompatActivity,
                R.layout.share_live_book_dialog_layout,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val ivLiveBookShareClose = v.findViewById<ImageView>(R.id.iv_live_book_share_close)
                        val ivLiveBookSystemShare = v.findViewById<ImageView>(R.id.iv_live_book_system_share)
                        val ivLiveBookShare = v.findViewById<ImageView>(R.id.iv_live_book_share)
                        val ivLiveBookShareDownload = v.findViewById<ImageView>(R.id.iv_live_book_share_download)
                        val ivLiveBookShareWechat = v.findViewById<ImageView>(R.id.iv_live_book_share_wechat)
                        val ivLiveBookShareQq = v.findViewById<ImageView>(R.id.iv_live_book_share_qq)
                        val tvLiveBookShare = v.findViewById<TextView>(R.id.tv_live_book_share)
                        val liveBookBgImage = v.findViewById<ImageView>(R.id.live_book_bg_image)
                        val tvLiveBookTip = v.findViewById<TextView>(R.id.tv_live_book_tip)

                        // The bitmap goes through Glide rather than setImageBitmap, and
                        // Glide.with(activity) ties the load to that activity's lifecycle.
                        Glide.with(appCompatActivity).load(shareLiveBookBean.bitmap).into(ivLiveBookShare)
                        tvLiveBookShare.text = shareLiveBookBean.toast

                        // Only 1 and 0 are matched: 1 swaps in the hidden-variant background and
                        // shows the tip, and 0 restores the normal background and hides the tip
                        // while keeping its space (INVISIBLE, not GONE); any other value leaves
                        // both as the layout defines them.
                        if (shareLiveBookBean.isLuck == 1) {
                            liveBookBgImage.setImageResource(R.mipmap.popup_list_yc)
                            tvLiveBookTip.text = "(隐藏款)"
                            tvLiveBookTip.visibility = View.VISIBLE
                        } else if (shareLiveBookBean.isLuck == 0) {
                            liveBookBgImage.setImageResource(R.mipmap.popup_list)
                            tvLiveBookTip.text = ""
                            tvLiveBookTip.visibility = View.INVISIBLE
                        }

                        // Close only dismisses; no callback is told.
                        ivLiveBookShareClose.setOnClickListener {
                            dialog.doDismiss()
                        }

                        // Each share button runs its callback first and dismisses after, so the
                        // callback runs while the dialog is still showing.
                        ivLiveBookSystemShare.setOnClickListener {
                            shareLivebookCallback.systemShareClick()
                            dialog.doDismiss()
                        }

                        ivLiveBookShareDownload.setOnClickListener {
                            shareLivebookCallback.downloadShareClick()
                            dialog.doDismiss()
                        }

                        ivLiveBookShareWechat.setOnClickListener {
                            shareLivebookCallback.wechatShareClick()
                            dialog.doDismiss()
                        }

                        ivLiveBookShareQq.setOnClickListener {
                            shareLivebookCallback.qqShareClick()
                            dialog.doDismiss()
                        }
                    }
                },
            ).setCancelable(true)

        customDialog.show()
        return customDialog
    }

    /**
     * One method per share button; closing has no method here.
     */
    interface ShareliveBookCallback {
        fun systemShareClick()
        fun downloadShareClick()
        fun wechatShareClick()
        fun qqShareClick()
    }
}
