/*
 * Shows a full-screen, cancelable dialog inflated from activity_status_editbox and returns the
 * CustomDialog, already showing, so the caller can dismiss it.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.status

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

object StatusDialog {

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, statusCallback: StatusCallback) : CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity, R.layout.activity_status_editbox,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View?) {

                }
            }).setCancelable(true)
        // This is set before show() so that the dialog opens full-screen.
        dialog.setFullScreen(true)
        dialog.show()
        return dialog
    }

    interface StatusCallback {
        fun confirmClick(statusString: String)
    }
}
