/*
 * Shows a full-screen bottom dialog with one action, Manager, plus a cancel button and an outside
 * area that also closes it. show binds the views inside the CustomDialog build block, pads the
 * bottom by the navigation bar height, shows the dialog and returns it. Only the Manager button
 * reaches the caller's buttonClick; the other ways of closing dismiss silently.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object MaterialManagerBottomDialog {

    /**
     * This is the only constant, so buttonClick always receives Manager.
     */
    enum class ButtonClickType{
        Manager
    }

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity,buttonClick:(ButtonClickType) -> Unit):CustomDialog{
        val materialManagerBottomDialog = CustomDialog.build(appCompatActivity,R.layout.material_manager_bottom_dialog){ customDialog, rootView ->
            val materialManager = rootView.findViewById<TextView>(R.id.materialManager)
            val materialManagerBottomDialogCancel = rootView.findViewById<TextView>(R.id.materialManagerBottomDialogCancel)
            val materialManagerBottomDialogOutside = rootView.findViewById<RelativeLayout>(R.id.materialManagerBottomDialogOutside)
            val spMargin = rootView.findViewById<Space>(R.id.sp_margin)

            materialManagerBottomDialogCancel.setOnCustomClickListener {
                customDialog.doDismiss()
            }
            // The callback runs before the dialog is dismissed.
            materialManager.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Manager)
                customDialog.doDismiss()
            }
            // Because of setFullScreen(true), tapping this surrounding view dismisses the dialog
            // without calling buttonClick, the same as cancel.
            materialManagerBottomDialogOutside.setOnCustomClickListener {
                customDialog.doDismiss()
            }
            // The spacer height is set to the navigation bar's y size, so a 48 px bar gives a 48
            // px gap. requestLayout is needed because the layout params are changed in place.
            val size = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            spMargin.layoutParams.height = size.y
            spMargin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        materialManagerBottomDialog.show()
        return materialManagerBottomDialog
    }
}
