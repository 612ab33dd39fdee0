/*
 * Builds and at once shows a full-screen action dialog from status_more_dialog with report, cancel
 * and an optional delete action. The caller supplies a StatusMoreCallback. Report and delete each
 * call their callback method and then dismiss the dialog, while cancel and a tap on the outside
 * layout only dismiss it. The CustomDialog is returned after show(), so the caller can also
 * dismiss it later.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R

object StatusMoreDialog {
    @JvmStatic
    fun show(
        showDelete: Boolean = false,
        statusMoreCallback: StatusMoreCallback,
    ): CustomDialog {
        return CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.status_more_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvUserInfoMoreReport =
                        v.findViewById<TextView>(R.id.tvUserInfoMoreReport)
                    val tvUserInfoMoreCancel = v.findViewById<TextView>(R.id.tvUserInfoMoreCancel)
                    val outsideLayout = v.findViewById<RelativeLayout>(R.id.userInfoOutside)
                    val tvUserInfoMoreDeleteView =
                        v.findViewById<TextView>(R.id.tvUserInfoMoreDelete)
                    val vUserInfoMoreDelete = v.findViewById<View>(R.id.vUserInfoMoreDelete)
                    // The delete row and its divider are made visible only when showDelete is
                    // true; otherwise they stay as the layout defines them.
                    if (showDelete) {
                        tvUserInfoMoreDeleteView.visibility = View.VISIBLE
                        vUserInfoMoreDelete.visibility = View.VISIBLE
                    }
                    tvUserInfoMoreReport.setOnClickListener {
                        statusMoreCallback.report()
                        dialog.dismiss()
                    }
                    tvUserInfoMoreCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    outsideLayout.setOnClickListener {
                        dialog.dismiss()
                    }
                    // This listener is attached even when showDelete is false and the row is not
                    // made visible.
                    tvUserInfoMoreDeleteView.setOnClickListener {
                        statusMoreCallback.delete()
                        dialog.dismiss()
                    }
                    //适配底部间距
                    val spDialogUserInfoMore = v.findViewById<Space>(R.id.spMargin)
                    // Automatic unsafe-area padding is turned off below, so this spacer gives the
                    // actions a bottom gap equal to the navigation bar height. If the spacer has
                    // no layout params, the height stays unchanged.
                    val marginBottom = BarUtils.getNavBarHeight()
                    spDialogUserInfoMore.layoutParams?.height = marginBottom
                    spDialogUserInfoMore.requestLayout()
                }
            })
            .setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
            .setFullScreen(true)
            .setAutoUnsafePlacePadding(false)
            .apply {
                show()
            }
    }

    /**
     * Implemented by the caller; each method runs before the dialog is dismissed.
     */
    interface StatusMoreCallback {
        fun report()
        fun delete()
    }
}
