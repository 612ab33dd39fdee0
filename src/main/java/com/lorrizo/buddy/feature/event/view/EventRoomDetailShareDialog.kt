/*
 * Shows a full-screen DialogX share sheet and forwards each tapped share target to a
 * ShareUrlCallback. show builds the dialog and inflates the layout in onBind, where it attaches
 * one click handler per icon. It then sets the mask, cancelable and full-screen options before
 * showing the dialog and returning it. Each share icon calls one callback method and then
 * dismisses. The close icon and the outside area dismiss without calling anything.
 */
package com.lorrizo.buddy.feature.event.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object EventRoomDetailShareDialog {

    @JvmStatic
    fun show(
        shareUrlCallback: ShareUrlCallback
    ): CustomDialog {
        val dialog = CustomDialog.build()
        val showDialog = dialog.setCustomView(object :
            OnBindView<CustomDialog>(R.layout.event_room_detail_share_dialog) {

            // Every lookup below needs its id to exist in event_room_detail_share_dialog, since
            // each view is used right away through apply.
            override fun onBind(dialog: CustomDialog, v: View) {

                val ivCopy = v.findViewById<ImageView>(R.id.iv_game_room_copy)
                val ivPrivate = v.findViewById<ImageView>(R.id.iv_game_room_private)
                val ivWechat = v.findViewById<ImageView>(R.id.iv_wechat_share)
                val ivClose = v.findViewById<ImageView>(R.id.ivGameRoomClose)
                val ivQq = v.findViewById<ImageView>(R.id.ivQQ)
                val ivDouyin = v.findViewById<ImageView>(R.id.ivDouyin)
                val ivCopyLink = v.findViewById<ImageView>(R.id.ivCopyLink)
                val ivMore = v.findViewById<ImageView>(R.id.ivMore)
                val outside = v.findViewById<ConstraintLayout>(R.id.outside)

                // The callback runs before dismiss, so the implementer acts while the sheet is
                // still on screen.
                ivCopy.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.copyRoomCode()
                        dialog.dismiss()
                    }
                }
                ivPrivate.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.privateSend()
                        dialog.dismiss()
                    }
                }
                ivWechat.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.weixin()
                        dialog.dismiss()
                    }
                }
                ivQq.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.qq()
                        dialog.dismiss()

                    }
                }
                ivDouyin.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.douyin()
                        dialog.dismiss()

                    }
                }
                ivCopyLink.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.copy()
                        dialog.dismiss()

                    }
                }
                ivMore.apply {
                    setOnCustomClickListener {
                        shareUrlCallback.more()
                        dialog.dismiss()

                    }
                }

                ivClose.apply {
                    setOnCustomClickListener {
                        dialog.dismiss()

                    }
                }

                outside.apply {
                    setOnCustomClickListener {
                        dialog.dismiss()

                    }

                }

            }
        })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // The chained setters return the dialog, so showDialog is the configured instance; it is
        // shown and returned so the caller can dismiss it later.
        showDialog.show()
        return showDialog
    }

    /**
     * Implementers must supply all seven methods, and each one is called from a single icon in
     * show; for example, weixin comes from iv_wechat_share. copy, from the copy-link icon, is
     * separate from copyRoomCode.
     */
    interface ShareUrlCallback {
        //复制RoomCode
        fun copyRoomCode()
        //私信发送
        fun privateSend()

        //微信
        fun weixin()

        //qq
        fun qq()

        //抖音
        fun douyin()

        //复制链接
        fun copy()

        //更多
        fun more()

    }
}
