/*
 * Shows a full-screen share sheet for a game room and routes each tapped option to a
 * ShareUrlCallback supplied by the caller. show builds the dialog from a layout and wires each
 * option icon to one callback method, then dismisses the dialog. It returns the dialog already
 * shown, so the caller can keep or dismiss it. The close icon and the outside layout only dismiss,
 * without calling back.
 */
package com.lorrizo.buddy.feature.multiplayer.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object GameRoomShareDialog {

    @JvmStatic
    fun show(shareUrlCallback: ShareUrlCallback): CustomDialog {
        // The chained setters give a translucent black mask, allow cancelling, fill the screen and
        // turn off automatic padding for unsafe areas.
        val dialog = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.game_room_share_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val ivGameRoomCopy = v.findViewById<ImageView>(R.id.iv_game_room_copy)
                val ivGameRoomPrivate = v.findViewById<ImageView>(R.id.iv_game_room_private)
                val ivWechatShare = v.findViewById<ImageView>(R.id.iv_wechat_share)
                val ivGameRoomClose = v.findViewById<ImageView>(R.id.ivGameRoomClose)
                val ivQQ = v.findViewById<ImageView>(R.id.ivQQ)
                val ivDouyin = v.findViewById<ImageView>(R.id.ivDouyin)
                val ivCopyLink = v.findViewById<ImageView>(R.id.ivCopyLink)
                val ivMore = v.findViewById<ImageView>(R.id.ivMore)
                val outside = v.findViewById<ConstraintLayout>(R.id.outside)

                // Each option calls its callback first and dismisses afterwards, so the callback
                // runs while the dialog is still showing.
                ivGameRoomCopy.setOnCustomClickListener {
                    shareUrlCallback.copyRoomCode()
                    dialog.dismiss()
                }
                ivGameRoomPrivate.setOnCustomClickListener {
                    shareUrlCallback.privateSend()
                    dialog.dismiss()
                }
                ivWechatShare.setOnCustomClickListener {
                    shareUrlCallback.weixin()
                    dialog.dismiss()
                }
                ivQQ.setOnCustomClickListener {
                    shareUrlCallback.qq()
                    dialog.dismiss()
                }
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
                ivGameRoomClose.setOnCustomClickListener {
                    dialog.dismiss()
                }
                outside.setOnCustomClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        dialog.show()
        return dialog
    }

    /**
     * The caller decides what copying, private sending and each platform share do; the dialog
     * holds no room data of its own.
     */
    interface ShareUrlCallback {
        fun copyRoomCode()
        fun privateSend()

        fun weixin()

        fun qq()

        fun douyin()

        fun copy()

        fun more()

    }
}
