/*
 * Builds and shows a cancelable two-button dialog from the birthday_common_dialog layout. The
 * caller passes a CommonAskingInfo, whose texts fill the title, the description and both buttons,
 * along with a CommonAskingDialogCallback. Each button first calls its callback method and then
 * dismisses the dialog. The dialog is returned after it is shown, so the caller keeps a handle to
 * it.
 */
package com.lorrizo.buddy.feature.birthday.view

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object BirthdayCommonDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        commonAskingInfo: CommonAskingInfo,
        commonAskingDialogCallback: CommonAskingDialogCallback
    ): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.birthday_common_dialog
        ) { dialog, v ->
            val title = v.findViewById<TextView>(R.id.commonAskingDialogTitle)
            // The retry view acts as the cancel button: it shows cancelMsg and triggers onCancel.
            val retry = v.findViewById<TextView>(R.id.commonAskingDialogRetry)
            val confirm = v.findViewById<TextView>(R.id.commonAskingDialogConfirm)
            val tipsMessage = v.findViewById<TextView>(R.id.tvCommonAskingDialogDesc)

            title.text = commonAskingInfo.title
            retry.text = commonAskingInfo.cancelMsg
            confirm.text = commonAskingInfo.confirmMsg
            tipsMessage.text = commonAskingInfo.tipsMessage

            retry.setOnCustomClickListener {
                commonAskingDialogCallback.onCancel()
                dialog.doDismiss()
            }

            confirm.setOnCustomClickListener {
                commonAskingDialogCallback.onConfirm()
                dialog.doDismiss()
            }
        }.setCancelable(true)
        // The dialog is cancelable, so closing it without pressing a button calls neither
        // callback.
        dialog.show()
        return dialog
    }

    interface CommonAskingDialogCallback {
        fun onConfirm()

        fun onCancel()
    }

    data class CommonAskingInfo(
        val title: String,
        val tipsMessage: String,
        val confirmMsg: String,
        val cancelMsg: String,
    )

}
