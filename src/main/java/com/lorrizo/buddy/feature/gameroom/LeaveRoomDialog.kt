/*
 * Builds and shows a cancelable custom dialog from the dialog_leave_room layout and wires its two
 * text buttons to the caller's callback. Each button calls its callback method first and then
 * dismisses the dialog. The dialog that is shown is returned so the caller can keep a handle on
 * it.
 */
package com.lorrizo.buddy.feature.gameroom

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

/**
 * @description 离开房间对话框
 */
object LeaveRoomDialog{
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, leaveRoomDialogCallback: LeaveRoomDialogCallback): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.dialog_leave_room, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                val rethink: TextView = v.findViewById(R.id.tv_leave_room_rethink)
                val leave: TextView = v.findViewById(R.id.tv_leave_room_leave)

                // The callback runs before doDismiss. Only these two buttons reach the callback,
                // so closing the cancelable dialog any other way calls neither method.
                rethink.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        leaveRoomDialogCallback.rethink()
                        dialog.doDismiss()
                    }
                })
                leave.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        leaveRoomDialogCallback.confirm()
                        dialog.doDismiss()
                    }
                })
            }
        })
            .setCancelable(true)
        customDialog.show()
        return customDialog
    }

    interface LeaveRoomDialogCallback {
        fun rethink()

        fun confirm()
    }
}
