/*
 * Builds and shows a two-button confirmation dialog from clock_in_delete_dialog, using a
 * caller-supplied title and button texts. Cancel dismisses the dialog and then calls onCancel.
 * Confirm does not dismiss: it swaps the confirm button for a rotating loading icon and passes the
 * dialog to onConfirm, so the callback has to close it. The dialog is returned already shown and
 * can be cancelled by the user.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

object ClockInDeleteDialog {

    /**
     * onConfirm receives the still-open dialog so the caller can dismiss it after its own work
     * ends.
     */
    interface CommonAskingDialogCallback {
        fun onCancel()
        fun onConfirm(customDialog: CustomDialog)
    }

    data class CommonAskingInfo(
        val title: String,
        val confirmMsg: String,
        val cancelMsg: String
    )

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        commonAskingInfo: CommonAskingInfo,
        commonAskingDialogCallback: CommonAskingDialogCallback,
    ): CustomDialog {
        /**
         * The lambda runs on the inflated layout and binds the texts and click handlers.
         */
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.clock_in_delete_dialog
        ) { dialog, v ->
            val commonAskingDialogTitle = v.findViewById<TextView>(R.id.commonAskingDialogTitle)
            val commonAskingDialogRetry = v.findViewById<TextView>(R.id.commonAskingDialogRetry)
            val commonAskingDialogConfirm = v.findViewById<TextView>(R.id.commonAskingDialogConfirm)
            val ivAskingLoading = v.findViewById<ImageView>(R.id.ivAskingLoading)


            commonAskingDialogTitle.text = commonAskingInfo.title
            commonAskingDialogRetry.text = commonAskingInfo.cancelMsg
            commonAskingDialogConfirm.text = commonAskingInfo.confirmMsg

            commonAskingDialogRetry.setOnCustomClickListener {
                // The dialog is dismissed before onCancel runs.
                dialog.doDismiss()
                commonAskingDialogCallback.onCancel()
            }


            commonAskingDialogConfirm.setOnCustomClickListener {
                ivAskingLoading.visibility = View.VISIBLE
                // Made INVISIBLE rather than GONE, which keeps its space in the layout and means
                // it takes no further taps while the loading icon spins.
                commonAskingDialogConfirm.visibility = View.INVISIBLE
                AnimationUtils.rotateLoading(ivAskingLoading)
                commonAskingDialogCallback.onConfirm(dialog)
            }
        }.setCancelable(true)

        customDialog.show()

        return customDialog

    }


}
