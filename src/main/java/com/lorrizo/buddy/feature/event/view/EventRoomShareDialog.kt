/*
 * Builds and shows a full-screen DialogX dialog of share actions, handing each tapped action to a
 * caller-supplied ShareUrlCallback. The callback is captured by the view binder, so every action
 * button calls one callback method and then dismisses the dialog. The close icon and the container
 * with id outside only dismiss. The dialog is already showing when it is returned, so the caller
 * can keep the reference to dismiss it from outside.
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

object EventRoomShareDialog {


    @JvmStatic
    fun show(shareUrlCallback: ShareUrlCallback): CustomDialog {
        // The binder receives the inflated event_room_share_dialog layout, so every findViewById
        // here must match an id in that layout or the non-null listener calls below fail.
        val customDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.event_room_share_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivGameRoomCopy = v.findViewById<ImageView>(R.id.iv_game_room_copy)
                    val ivGameRoomPrivate = v.findViewById<ImageView>(R.id.iv_game_room_private)
                    val ivWechatShare = v.findViewById<ImageView>(R.id.iv_wechat_share)
                    val ivGameRoomClose = v.findViewById<ImageView>(R.id.ivGameRoomClose)
                    val ivQQ = v.findViewById<ImageView>(R.id.ivQQ)
                    val ivDouyin = v.findViewById<ImageView>(R.id.ivDouyin)
                    val ivCopyLink = v.findViewById<ImageView>(R.id.ivCopyLink)
                    val ivMore = v.findViewById<ImageView>(R.id.ivMore)
                    val layout = v.findViewById<ConstraintLayout>(R.id.outside)
                    // Each action runs its callback before dismiss, so the callback executes while
                    // the dialog is still on screen and can read its state.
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
                    // Close and the outer container dismiss without any callback, so an
                    // implementation is never told that the user cancelled.
                    ivGameRoomClose.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                    layout.setOnCustomClickListener {
                        dialog.dismiss()
                    }
                }

            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
        // show() is called here rather than by the caller, so the returned dialog is already
        // visible.
        customDialog.show()
        return customDialog
    }

    /**
     * Has one method per share button. An implementation must supply all seven, and exactly one of
     * them runs per tap before the dialog closes.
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
