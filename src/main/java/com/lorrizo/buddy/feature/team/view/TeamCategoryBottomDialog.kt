/*
 * Shows a full-screen bottom sheet from team_category_bottom_dialog with a manage entry and a
 * cancel entry. Only the manage entry reports back, by passing ButtonClickType.Manager to
 * buttonClick before dismissing. The cancel button and the teamCategoryBottomDialogOutside area
 * only dismiss. A spacer is sized to the navigation bar so the sheet's content sits above it.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object TeamCategoryBottomDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, buttonClick: (ButtonClickType) -> Unit): CustomDialog {
        val customDialog: CustomDialog = CustomDialog.build(appCompatActivity, R.layout.team_category_bottom_dialog, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                val managerTeamCategory: TextView = v.findViewById(R.id.managerTeamCategory)
                val tvVideoCancelOp: TextView = v.findViewById(R.id.teamCategoryBottomDialogCancel)
                val teamCategoryBottomDialogOutside: RelativeLayout = v.findViewById(R.id.teamCategoryBottomDialogOutside)
                val spMargin: Space = v.findViewById(R.id.sp_margin)

                tvVideoCancelOp.setOnCustomClickListener {
                    dialog.doDismiss()
                }
                managerTeamCategory.setOnCustomClickListener {
                    buttonClick(ButtonClickType.Manager)
                    dialog.doDismiss()
                }
                // Because the dialog is full screen, this layout stands in for the area around the
                // sheet, so tapping it closes the sheet as a normal outside tap would.
                teamCategoryBottomDialogOutside.setOnCustomClickListener {
                    dialog.doDismiss()
                }

                // The y of the returned size is used as the bar height; for example, a y of 96
                // makes the spacer 96 tall, lifting the buttons by that amount.
                val dim = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
                val slp: ViewGroup.LayoutParams = spMargin.layoutParams
                slp.height = dim.y
                // The layout params are changed in place, which does not start a layout pass by
                // itself, so one is requested here.
                spMargin.requestLayout()
            }

        })
            .setCancelable(true)
            .setFullScreen(true)
        customDialog.show()
        return customDialog
    }

    /**
     * One value for now; adding an entry means wiring a new view in onBind and handling it in
     * every buttonClick lambda.
     */
    enum class ButtonClickType{
        Manager,//管理
    }
}
