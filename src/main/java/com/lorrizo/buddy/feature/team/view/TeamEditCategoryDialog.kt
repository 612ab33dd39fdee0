/*
 * Shows a full-screen, cancelable dialog with one manage-category action and returns it, so the
 * caller can hold or dismiss it. Choosing that action calls buttonClick with Edit and then
 * dismisses the dialog. The cancel text and the outer area only dismiss it, without calling back.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object TeamEditCategoryDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick: (type: ButtonClickType) -> Unit
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.team_edit_category_dailog
        ) { dialog: CustomDialog, view: View ->

            val managerTeamCategory = view.findViewById<TextView>(R.id.managerTeamCategory)
            val reportDialogCancel = view.findViewById<TextView>(R.id.teamCategoryBottomDialogCancel)
            val reportDialogOutside = view.findViewById<RelativeLayout>(R.id.teamCategoryBottomDialogOutside)
            val spMargin = view.findViewById<Space>(R.id.sp_margin)

            reportDialogCancel.setOnCustomClickListener {
                dialog.doDismiss()
            }

            // The callback runs before dismissal, so it executes while the dialog is still
            // showing.
            managerTeamCategory.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Edit)
                dialog.doDismiss()
            }

            reportDialogOutside.setOnCustomClickListener {
                dialog.doDismiss()
            }


            // The spacer takes its height from the y of the navigation bar size, so the dialog
            // content sits above the navigation bar.
            val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            spMargin.layoutParams.height = navigationBarSize.y
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        customDialog.show()
        return customDialog
    }


    /**
     * Edit is the only value, so buttonClick receives nothing else.
     */
    enum class ButtonClickType {
        Edit,
    }
}
