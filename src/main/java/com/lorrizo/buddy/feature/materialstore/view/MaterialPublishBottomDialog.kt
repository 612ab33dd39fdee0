/*
 * Shows a full-screen, cancelable bottom sheet of actions for a material and reports the chosen
 * action to the caller through buttonClick. Each of the three action items calls the callback with
 * its ButtonClickType and then dismisses the sheet. The cancel button and the outer area dismiss
 * without calling it. When isBuy is true, the statistics item and its divider are hidden, so only
 * the detail and delete actions remain.
 */
package com.lorrizo.buddy.feature.materialstore.view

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
import kotlin.jvm.JvmStatic

object MaterialPublishBottomDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity, isBuy:Boolean = false,buttonClick: (type: MaterialPublishBottomDialog.ButtonClickType) -> Unit
    ):CustomDialog{

        // The lambda receives the dialog and its inflated layout, and every view lookup and
        // listener is set up there.
        val dialog:CustomDialog = CustomDialog.build(
            appCompatActivity, R.layout.material_publish_bottom_dailog
        ) { customDialog, v ->
            val lookDetail = v.findViewById<TextView>(R.id.lookDetail)
            val lookStat = v.findViewById<TextView>(R.id.lookStat)
            val lookStatLine: View = v.findViewById<View>(R.id.lookStatLine)
            val ugcPublishedBottomDialogOutside =
                v.findViewById<RelativeLayout>(R.id.ugcPublishedBottomDialogOutside)
            val ugcPublishedBottomDialogCancel =
                v.findViewById<TextView>(R.id.ugcPublishedBottomDialogCancel)
            val deletePublishedMap: TextView = v.findViewById<TextView>(R.id.deletePublishedMap)
            val sp_margin: Space = v.findViewById(R.id.sp_margin)
            if(isBuy){
                lookStat.visibility = View.GONE
                lookStatLine.visibility = View.GONE
            }
            // The callback runs before dismissal, so the caller acts while the dialog is still
            // showing.
            lookStat.setOnCustomClickListener {
                buttonClick(MaterialPublishBottomDialog.ButtonClickType.LookStatClick)
                customDialog.doDismiss()
            }
            lookDetail.setOnCustomClickListener {
                buttonClick(MaterialPublishBottomDialog.ButtonClickType.LookDetailClick)
                customDialog.doDismiss()

            }
            deletePublishedMap.setOnCustomClickListener {
                buttonClick(MaterialPublishBottomDialog.ButtonClickType.DeletePublishedMapClick)
                customDialog.doDismiss()
            }
            ugcPublishedBottomDialogCancel.setOnCustomClickListener {
                customDialog.doDismiss()
            }
            ugcPublishedBottomDialogOutside.setOnCustomClickListener {
                customDialog.doDismiss()
            }
            // Sizing the spacer to the navigation bar height keeps the bottom buttons above that
            // bar in full-screen mode.
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            val layoutParams: ViewGroup.LayoutParams = sp_margin.layoutParams
            layoutParams.height = point.y
            sp_margin.requestLayout()
        }
        .setCancelable(true).setFullScreen(true)
        dialog.show()
        // Returning the dialog lets the caller dismiss it from outside.
        return dialog

    }
    enum class ButtonClickType {
        LookDetailClick,
        LookStatClick,
        DeletePublishedMapClick
    }
}
