/*
 * Shows a yes-or-no prompt whose title and two button labels come from the caller and whose answer
 * goes to a callback object. The buttons dismiss the dialog first and then call onConfirm or
 * onCancel. Cancelling by other means calls neither.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object UgcCommonAskingDialog {

    /**
     * Holds the three texts shown in the prompt; each one is copied straight onto its view with no
     * formatting.
     */
    data class CommonAskingInfo(val title: String, val confirmMsg: String, val cancelMsg: String)

    /**
     * Receives the user's answer; at most one of these runs per button tap.
     */
    interface CommonAskingDialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        commonAskingInfo: CommonAskingInfo,
        commonAskingDialogCallback: CommonAskingDialogCallback
    ): CustomDialog {
        val result = CustomDialog
            .build(appCompatActivity, R.layout.ugc_common_asking_dialog, { dialog, bindView ->
                val titleView = bindView.findViewById<TextView>(R.id.commonAskingDialogTitle)
                // The cancel button is looked up by an id ending in Retry but shows cancelMsg and
                // reports onCancel.
                val cancelView = bindView.findViewById<TextView>(R.id.commonAskingDialogRetry)
                val confirmView = bindView.findViewById<TextView>(R.id.commonAskingDialogConfirm)
                titleView.text = commonAskingInfo.title
                cancelView.text = commonAskingInfo.cancelMsg
                confirmView.text = commonAskingInfo.confirmMsg
                // The dismiss runs before the callback here, so the prompt is already closing when
                // onCancel or onConfirm starts.
                cancelView.setOnCustomClickListener {
                    dialog.doDismiss()
                    commonAskingDialogCallback.onCancel()
                }
                confirmView.setOnCustomClickListener {
                    dialog.doDismiss()
                    commonAskingDialogCallback.onConfirm()
                }
            }).setCancelable(true)
        result.show()
        return result
    }
}
