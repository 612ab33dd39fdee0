/*
 * Shows a full-screen bottom dialog with a single Edit action. Edit reports ButtonClickType.Edit
 * to the caller and then dismisses. Cancel and taps outside dismiss without reporting anything. A
 * bottom spacer is set to the navigation bar height.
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

object EditCollectionBottomDialog {

    /**
     * Edit is the only action; cancel is never reported to the caller.
     */
    enum class ButtonClickType{
        Edit
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        buttonClick:(ButtonClickType) -> Unit
    ): CustomDialog {
        val dialog =
            CustomDialog.build(appCompatActivity,R.layout.edit_collection_bottom_dialog){
                    boundDialog: CustomDialog?, v: View ->

                val editCollection = v.findViewById<TextView>(R.id.editCollection)

                val editCollectionBottomDialogCancel = v.findViewById<TextView>(R.id.editCollectionBottomDialogCancel)
                val editCollectionBottomDialogOutside = v.findViewById<RelativeLayout>(R.id.editCollectionBottomDialogOutside)

                val spMargin = v.findViewById<Space>(R.id.sp_margin)


                editCollectionBottomDialogCancel.setOnCustomClickListener {
                    // The binder's dialog argument is nullable, so this assumes the library always
                    // passes the bound dialog.
                    boundDialog!!.doDismiss()
                }

                editCollection.setOnCustomClickListener {
                    buttonClick(ButtonClickType.Edit)
                    boundDialog!!.doDismiss()
                }
                editCollectionBottomDialogOutside.setOnCustomClickListener {
                    boundDialog!!.doDismiss()
                }

                val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)

                // Only the y component of the returned size is used as the bar's height.
                spMargin.layoutParams.height = navigationBarSize.y
                spMargin.requestLayout()
            }
                .setCancelable(true)
                .setFullScreen(true)
        dialog.show()

        return dialog
    }


}
