/*
 * Builds and shows a full-screen, cancelable custom dialog with a feedback action, a cancel action
 * and an outside area. Each action reports its choice through buttonClick and then dismisses the
 * dialog, while tapping outside only dismisses it with no callback. The feedback label depends on
 * isNegativeFeedback, and a spacer is sized to the navigation bar height. The shown dialog is
 * returned to the caller.
 */
package com.lorrizo.buddy.feature.negativefeedback.view

import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object NegativeFeedbackDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        isNegativeFeedback: Int,
        buttonClick: (ButtonClickType) -> Unit,
    ): CustomDialog {
        // The lambda receives the dialog and its root view and does all view lookup, wiring and
        // sizing.
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.negative_feedback_dialog
        ) { dialog, rootView ->
            val view = rootView.findViewById<Space>(R.id.sp_margin)
            val tvNegativeFeedback = rootView.findViewById<TextView>(R.id.tvNegativeFeedback)
            val tvNegativeFeedbackCancel =
                rootView.findViewById<TextView>(R.id.tvNegativeFeedbackCancel)
            val ugcReportBottomDialogOutside =
                rootView.findViewById<RelativeLayout>(R.id.ugcReportBottomDialogOutside)
            tvNegativeFeedback.setOnCustomClickListener {
                buttonClick(ButtonClickType.NagativeFeedback)
                dialog.doDismiss()
            }
            tvNegativeFeedbackCancel.setOnCustomClickListener {
                buttonClick(ButtonClickType.Cancel)
                dialog.doDismiss()
            }
            ugcReportBottomDialogOutside.setOnCustomClickListener {
                dialog.doDismiss()
            }
            // Only 0 selects the first label; any other value, such as 1 or -1, selects the
            // second.
            if (isNegativeFeedback == 0) {
                tvNegativeFeedback.text = "不感兴趣"
            } else {
                tvNegativeFeedback.text = "重新展示"

            }
            val point =
                GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // The spacer takes the y component of the navigation bar size. requestLayout is needed
            // because the existing params object is changed in place rather than reassigned.
            view.layoutParams.height = point.y
            view.requestLayout()
        }.setCancelable(true)
            .setFullScreen(true)
        customDialog.show()
        return customDialog
    }

    enum class ButtonClickType {
        NagativeFeedback,
        Cancel
    }
}
