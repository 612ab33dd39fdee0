/*
 * Builds and shows a cancelable custom dialog with a title, a description and two buttons, all
 * filled from a CommonAskingInfo. Each button dismisses the dialog and then calls the matching
 * method of the CommonAskingDialogCallback. show returns the dialog it has already shown, so the
 * caller can keep it or dismiss it later.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object UgcCommonAskingDialogWithDesc {
    interface CommonAskingDialogCallback {
        fun onCancel()
        fun onConfirm()
    }

    data class CommonAskingInfo(
        val title: String,
        val desc: String,
        val confirmMsg: String,
        val cancelMsg: String
    )

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        commonAskingInfo: CommonAskingInfo,
        commonAskingDialogCallback: CommonAskingDialogCallback
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.ugc_common_asking_dialog_withdesc
        ) { dialog, v ->
            val commonAskingDialogTitle: TextView = v.findViewById(R.id.commonAskingDialogTitle)
            val commonAskingDialogDesc: TextView = v.findViewById(R.id.commonAskingDialogDesc)
            // The view named Retry is the cancel button: it gets cancelMsg and triggers onCancel,
            // not a retry.
            val commonAskingDialogRetry: TextView = v.findViewById(R.id.commonAskingDialogRetry)
            val commonAskingDialogConfirm: TextView = v.findViewById(R.id.commonAskingDialogConfirm)

            commonAskingDialogTitle.text = commonAskingInfo.title
            commonAskingDialogRetry.text = commonAskingInfo.cancelMsg
            commonAskingDialogConfirm.text = commonAskingInfo.confirmMsg
            commonAskingDialogDesc.text = commonAskingInfo.desc
            // Dismissal is requested before the callback runs, so a callback that opens another
            // dialog does so after this one has been asked to close.
            commonAskingDialogRetry.setOnCustomClickListener {
                dialog.doDismiss()
                commonAskingDialogCallback.onCancel()
            }
            commonAskingDialogConfirm.setOnCustomClickListener {
                dialog.doDismiss()
                commonAskingDialogCallback.onConfirm()
            }
        }.setCancelable(true)

        /**
         * The dialog is cancelable, so it can close without a button press, and then neither
         * onCancel nor onConfirm is called, because only the two button listeners call them.
         */
        customDialog.show()
        return customDialog
    }
}
