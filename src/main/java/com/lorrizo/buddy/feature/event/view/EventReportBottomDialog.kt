/*
 * Shows a full-screen bottom sheet with a report option, a cancel button and a tap-to-close
 * backdrop, and returns the dialog that is already showing. Report calls buttonClick with Report
 * and then dismisses. Cancel and the backdrop only dismiss.
 */
package com.lorrizo.buddy.feature.event.view

import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object EventReportBottomDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick: (EventReportBottomDialog.ButtonClickType) -> Unit
    ): CustomDialog {
        // The bind lambda receives the inflated layout and wires every view in it before the
        // dialog is shown.
        val dialog =
            CustomDialog.build(appCompatActivity, R.layout.event_report_bottom_dailog) { customDialog: CustomDialog, v: View ->
                val cancel = v.findViewById<TextView>(R.id.eventReportBottomDialogCancel)
                val out = v.findViewById<RelativeLayout>(R.id.eventReportBottomDialogOutside)
                val report = v.findViewById<TextView>(R.id.tvEventReport)
                val spaceView = v.findViewById<Space>(R.id.sp_margin)
                cancel.setOnCustomClickListener {
                    customDialog.doDismiss()
                }
                report.setOnCustomClickListener {
                    buttonClick(ButtonClickType.Report)
                    customDialog.doDismiss()
                }
                out.setOnCustomClickListener {
                    customDialog.doDismiss()
                }
                // The bottom Space is set to the navigation bar height (point.y) so the sheet
                // content sits above the bar; this matters because the dialog is full-screen.
                val point: Point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                spaceView.layoutParams.height = point.y
                spaceView.requestLayout()
            }
                .setCancelable(true)
                .setFullScreen(true)

        dialog.show()
        return dialog
    }

    /**
     * Passed to buttonClick. Report is the only value, and only the report row sends it.
     */
    enum class ButtonClickType {
        Report,

    }
}
