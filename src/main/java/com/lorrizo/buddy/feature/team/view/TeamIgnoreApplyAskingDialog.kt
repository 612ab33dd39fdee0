/*
 * Shows a cancelable confirm/cancel dialog whose title is the given name, shortened and ending in
 * a question mark; either button passes its choice to buttonClick and then dismisses.
 */
package com.lorrizo.buddy.feature.team.view

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object TeamIgnoreApplyAskingDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        name: String,
        buttonClick: ((ButtonClickType) -> Unit)
    ): CustomDialog {
        val dialog = CustomDialog.build(appCompatActivity, R.layout.team_ignore_apply_asking_dialog, { dialog, v ->
            val commonAskingDialogTitle = v.findViewById<TextView>(R.id.commonAskingDialogTitle)
            val commonAskingDialogRetry = v.findViewById<TextView>(R.id.commonAskingDialogRetry)
            val commonAskingDialogConfirm = v.findViewById<TextView>(R.id.commonAskingDialogConfirm)
            // Names longer than five characters keep only their first five plus "...?", so
            // "ABCDEFG" becomes "ABCDE...?", while "Tom" becomes "Tom?".
            val string =
                if (name.length > 5) {
                    name.substring(0, 5) + "...?"
                } else {
                    "$name?"
                }
            commonAskingDialogTitle.text = string
            // The view named Retry sends Cancel, not a retry action.
            commonAskingDialogRetry.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Cancel)
                dialog.doDismiss()
            }
            commonAskingDialogConfirm.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Confirm)
                dialog.doDismiss()
            }
        }).setCancelable(true)
        dialog.show()
        return dialog
    }

    enum class ButtonClickType {
        Confirm,
        Cancel
    }

}
