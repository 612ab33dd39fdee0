/*
 * Shows and returns a cancelable warning CustomDialog using dialog_warning_live_diary, whose only
 * control given a listener is the close icon.
 */
package com.lorrizo.buddy.uiLayer.view.dialog.livediary

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import kotlin.jvm.JvmStatic

object LiveDiaryWarningDialog {

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity?):CustomDialog{

        val warningDialog = CustomDialog.build(appCompatActivity,R.layout.dialog_warning_live_diary,object :
            CustomDialog.OnBindView {
            override fun onBind( dialog: CustomDialog, view: View) {
                // This view is the close icon; tapping it just dismisses the dialog.
                val iWarningLiveDiaryDialogConfirm: ImageView =
                    view.findViewById(R.id.iv_warning_live_diary_close)
                iWarningLiveDiaryDialogConfirm.setOnClickListener {
                    dialog.doDismiss()
                }
            }
        }).setCancelable(true)
        // Shown here, so callers receive a visible dialog.
        warningDialog.show()
        return warningDialog
    }
}
