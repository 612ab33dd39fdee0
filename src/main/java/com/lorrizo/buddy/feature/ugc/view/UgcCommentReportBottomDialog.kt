/*
 * Shows a full-screen, cancelable bottom sheet for acting on a comment, with copy, report and
 * optional delete rows. The caller decides through isDeleteShow whether the delete row appears.
 * Copy, report and visible delete each invoke the callback with their ButtonClickType and then
 * dismiss the dialog. Cancel and the outer area only dismiss. A bottom spacer takes the navigation
 * bar height so the rows sit above it.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object UgcCommentReportBottomDialog {

    /**
     * Only one of these values reaches the callback per tap; cancel and the outer area send none.
     */
    enum class ButtonClickType {
        Copy,
        Report,
        DeleteComment,
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        isDeleteShow: Boolean,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        val result = CustomDialog.build(
            appCompatActivity,
            R.layout.ugc_comment_report_bottom_dialog,
            { dialog, bindView ->
                val deleteCommentView = bindView.findViewById<TextView>(R.id.deleteComment)
                // The report, cancel and outer-area ids carry a team prefix but come from the
                // comment report layout passed to build.
                val reportView = bindView.findViewById<TextView>(R.id.teamReport)
                val cancel = bindView.findViewById<TextView>(R.id.teamReportDialogCancel)
                val outView = bindView.findViewById<RelativeLayout>(R.id.teamHomeBottomDialogOutside)
                val copyCommentView = bindView.findViewById<TextView>(R.id.copyComment)
                val marginView = bindView.findViewById<Space>(R.id.sp_margin)

                copyCommentView.setOnClickListener {
                    buttonClick.invoke(ButtonClickType.Copy)
                    dialog.doDismiss()
                }

                cancel.setOnCustomClickListener {
                    dialog.doDismiss()

                }
                deleteCommentView.setOnCustomClickListener {
                    buttonClick.invoke(ButtonClickType.DeleteComment)
                    dialog.doDismiss()
                }

                // When delete is not allowed, the row is hidden and the listener set after it only
                // dismisses, so it never reports DeleteComment.
                if (!isDeleteShow) {
                    deleteCommentView.visibility = View.GONE
                    deleteCommentView.setOnCustomClickListener {
                        dialog.doDismiss()

                    }
                }

                reportView.setOnCustomClickListener {
                    buttonClick.invoke(ButtonClickType.Report)
                    dialog.doDismiss()
                }
                // A tap on the outer area closes the sheet without reporting a choice.
                outView.setOnCustomClickListener {
                    dialog.doDismiss()
                }

                // The y value of the navigation bar size becomes the spacer height; for example, a
                // y of 96 leaves 96 pixels below the rows. requestLayout then applies the changed
                // params.
                val navPoint = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                marginView.layoutParams.height = navPoint.y
                marginView.requestLayout()

            }).setCancelable(true).setFullScreen(true)
        result.show()
        return result
    }
}
