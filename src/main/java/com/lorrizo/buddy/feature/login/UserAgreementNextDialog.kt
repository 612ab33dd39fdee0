/*
 * Shows the non-cancelable follow-up dialog that opens after the first agreement dialog is
 * declined. It forwards its two taps to a callback and dismisses itself after each one.
 */
package com.lorrizo.buddy.feature.login

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object UserAgreementNextDialog {

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, userAgreementNextCallback: UserAgreementNextCallback,): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.user_agreement_dialog_next
        ) { customDialog: CustomDialog, v: View ->
            val tvNextSure = v.findViewById<TextView>(R.id.tvNextSure)
            val tvNextCancel = v.findViewById<TextView>(R.id.tvNextCancel)

            // Both buttons dismiss the dialog only after the callback returns. The layout must
            // contain tvNextSure and tvNextCancel.
            tvNextCancel.setOnCustomClickListener {
                userAgreementNextCallback.cancel()
                customDialog.doDismiss()
            }
            tvNextSure.setOnCustomClickListener {
                userAgreementNextCallback.sure()
                customDialog.doDismiss()
            }
        }.setCancelable(false)
        dialog.show()
        return dialog
    }

    interface UserAgreementNextCallback {
        fun cancel()

        fun sure()

    }
}
