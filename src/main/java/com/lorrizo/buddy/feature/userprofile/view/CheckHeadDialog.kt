/*
 * Shows a full-screen, cancelable dialog with two choices, avatar and status, and reports the
 * chosen one through a callback. show builds the dialog from check_head_dialog and wires its views
 * inside the build callback. It then shows the dialog and returns it so the caller can dismiss it
 * later. Every clickable view dismisses the dialog, but only the two option rows also invoke the
 * callback first.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.legacy.widget.Space
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import kotlin.jvm.JvmStatic

object CheckHeadDialog {

    /**
     * Tells the callback which option row was tapped.
     */
    enum class ButtonClickType {
        Avatar,
        Status
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick: (type: ButtonClickType) -> Unit
    ): CustomDialog {
        val dialog = CustomDialog
            .build(appCompatActivity, R.layout.check_head_dialog) { dialog, v ->

                val tvAvatar = v.findViewById<TextView>(R.id.tvAvatar)
                val tvStatus = v.findViewById<TextView>(R.id.tvStatus)
                val tvReportBottomDialogCancel =
                    v.findViewById<TextView>(R.id.ugcReportBottomDialogCancel)
                val rlReportBottomDialogOutside =
                    v.findViewById<RelativeLayout>(R.id.ugcReportBottomDialogOutside)

                // The callback runs before doDismiss, while the dialog is still showing.
                tvAvatar.setOnClickListener {
                    buttonClick(ButtonClickType.Avatar)
                    dialog.doDismiss()
                }

                tvStatus.setOnClickListener {
                    buttonClick(ButtonClickType.Status)
                    dialog.doDismiss()
                }

                tvReportBottomDialogCancel.setOnClickListener {
                    dialog.doDismiss()
                }
                // Tapping the outer area closes the dialog without calling back, the same as
                // Cancel.
                rlReportBottomDialogOutside.setOnClickListener {
                    dialog.doDismiss()
                }
                // Reserve space for the navigation bar at the bottom
                v.findViewById<Space>(R.id.sp_margin).apply {
                    val navigationBarSize: Point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                    // The spacer's height is set to the navigation bar's y size, so the content
                    // above it ends over the bar.
                    layoutParams.height = navigationBarSize.y
                    requestLayout()
                }
            }
            .setCancelable(true)
            .setFullScreen(true)
        dialog.show()
        return dialog
    }
}
