/*
 * Shows the first agreement dialog and sends each of its four text-view taps to a callback
 * supplied by the caller. Cancel and sure dismiss the dialog after their callback returns. Privacy
 * and agreement leave the dialog open, so the user comes back to it after any screen those
 * callbacks open.
 */
package com.lorrizo.buddy.feature.login

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object UserAgreementDialog {

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, userAgreementCallback: UserAgreementCallback): CustomDialog {
        // The views are looked up and wired inside the build lambda, which receives the inflated
        // layout. setCancelable(false) stops back presses and outside taps from closing the
        // dialog.
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.user_agreement_dialog
        ) { customDialog: CustomDialog, v: View ->
            val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
            val tvSure = v.findViewById<TextView>(R.id.tvSure)
            val tvCheckPrivacyGo = v.findViewById<TextView>(R.id.tvCheckPrivacyGo)
            val tvCheckAgreementGo = v.findViewById<TextView>(R.id.tvCheckAgreementGo)

            tvCancel.setOnCustomClickListener {
                userAgreementCallback.cancel()
                customDialog.doDismiss()
            }
            tvSure.setOnCustomClickListener {
                userAgreementCallback.sure()
                customDialog.doDismiss()
            }
            tvCheckPrivacyGo.setOnCustomClickListener {
                userAgreementCallback.privacy()
            }
            tvCheckAgreementGo.setOnCustomClickListener {
                userAgreementCallback.agreement()
            }
        }.setCancelable(false)
        // The dialog is shown here and then returned, so callers get a dialog that is already
        // visible and do not need to show it.
        dialog.show()
        return dialog
    }

    interface UserAgreementCallback {
        fun cancel()

        fun sure()

        fun privacy()

        fun agreement()

    }

}
