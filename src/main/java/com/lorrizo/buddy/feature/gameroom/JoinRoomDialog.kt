/*
 * Shows a join-room dialog built with CustomDialog from the dialog_join_room layout and returns it
 * once shown. The close icon dismisses it, and confirm passes the typed text to the caller when it
 * is not empty. While binding the view, the dialog gives the caller a loading callback.
 * showLoading replaces the confirm label with a rotating loading image, and hideLoading restores
 * the label and dismisses the dialog. The loading callback exists only after onBind runs, so the
 * caller must not use it before the dialog's view is bound.
 */
package com.lorrizo.buddy.feature.gameroom

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

object JoinRoomDialog {
    @JvmStatic
    fun showGenernalAskingDialog(
        appCompatActivity: AppCompatActivity,
        joinRoomDialogCallback: JoinRoomDialogCallback
    ): CustomDialog {
        val gameWaitingRoomDialog = CustomDialog.build(
            appCompatActivity, R.layout.dialog_join_room,
            object : CustomDialog.OnBindView {
                @SuppressLint("SetTextI18n")
                override fun onBind(dialogT: CustomDialog?, view: View) {
                    val mEdtJoinRoom = view.findViewById<EditText>(R.id.edt_join_room)
                    val mTvJoinRoomConfirm = view.findViewById<TextView>(R.id.tv_join_room_confirm)
                    val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_join_room_close)
                    val ivLoading = view.findViewById<ImageView>(R.id.iv_join_room_dialog_loading)
                    ivClose.setOnClickListener { dialogT?.doDismiss() }
                    // Only emptiness is checked, so whitespace-only text passes. Repeated taps
                    // each call confirm, because nothing disables the button.
                    mTvJoinRoomConfirm.setOnClickListener {
                        val s = mEdtJoinRoom.text.toString()
                        if (s.isNotEmpty()) {
                            joinRoomDialogCallback.confirm(s)
                        }
                    }
                    // The caller is expected to keep this callback and drive the loading state
                    // around its join request.
                    joinRoomDialogCallback.setJoinRoomDialogLoadingCallback(object :
                        JoinRoomDialogLoadingCallback {
                        override fun showLoading() {
                            mTvJoinRoomConfirm.text = ""
                            ivLoading.visibility = View.VISIBLE
                            AnimationUtils.rotateLoading(ivLoading)
                        }

                        override fun hideLoading() {
                            mTvJoinRoomConfirm.text = "确认"
                            ivLoading.visibility = View.INVISIBLE
                            ivLoading.clearAnimation()
                            // hideLoading always closes the dialog, so the caller cannot clear the
                            // spinner and keep the dialog open.
                            dialogT?.doDismiss()
                        }
                    })
                }
            }).setCancelable(true)
        gameWaitingRoomDialog.show()
        return gameWaitingRoomDialog
    }

    interface JoinRoomDialogCallback {
        fun confirm(confirmText: String)
        fun setJoinRoomDialogLoadingCallback(joinRoomDialogLoadingCallback: JoinRoomDialogLoadingCallback)
    }

    interface JoinRoomDialogLoadingCallback {
        fun showLoading()

        fun hideLoading()
    }
}
