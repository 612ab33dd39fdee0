/*
 * Shows a two-button confirm/cancel dialog from a custom layout using the Kongzue CustomDialog
 * library. show builds the dialog, and its binding lambda fills the title, message and button
 * texts from CommonAskingInfo and wires both buttons. Each button reports to the callback and then
 * dismisses the dialog. The dialog is made cancelable, shown at once and returned to the caller.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object MaterialCommonDialog {
    interface CommonAskingDialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    data class CommonAskingInfo(
        val title: String,
        val tipsMessage: String, //外部传进来
        val confirmMsg: String, //外部传进来
        val cancelMsg: String, //外部传进来
    )

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        commonAskingInfo: CommonAskingInfo,
        commonAskingDialogCallback: CommonAskingDialogCallback
    ): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.material_common_asking_dialog
        ) { dialog, v ->
            val title: TextView = v.findViewById(R.id.commonAskingDialogTitle)
            // The view with the Retry id serves as the cancel button.
            val cancelTextView: TextView = v.findViewById(R.id.commonAskingDialogRetry)
            val confirmTextView: TextView = v.findViewById(R.id.commonAskingDialogConfirm)
            val tvDesc: TextView = v.findViewById(R.id.tvCommonAskingDialogDesc)

            title.text = commonAskingInfo.title
            cancelTextView.text = commonAskingInfo.cancelMsg
            confirmTextView.text = commonAskingInfo.confirmMsg
            tvDesc.text = commonAskingInfo.tipsMessage

            // The callback runs before doDismiss, so it fires while the dialog is still on screen.
            cancelTextView.setOnCustomClickListener {
                commonAskingDialogCallback.onCancel()
                dialog.doDismiss()
            }

            confirmTextView.setOnCustomClickListener {
                commonAskingDialogCallback.onConfirm()
                dialog.doDismiss()
            }

        }.setCancelable(true)

        dialog.show()

        /**
         * The dialog is returned after it has been shown, so the caller can dismiss it itself.
         */
        return dialog
    }
}
