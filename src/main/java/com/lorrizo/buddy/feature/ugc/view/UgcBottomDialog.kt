/*
 * Shows a full-screen, cancelable bottom sheet of actions for a user-made item and reports the
 * chosen action through one callback. show builds the dialog from its layout and wires each action
 * row so that a tap first invokes the callback with the matching ButtonClickType and then
 * dismisses the dialog. The cancel row and the outer area only dismiss, without calling back. A
 * bottom spacer is sized from the navigation bar so the rows stay clear of it.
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

object UgcBottomDialog {

    /**
     * Each constant belongs to exactly one action row in show; cancelling or tapping outside
     * reports none of them.
     */
    enum class ButtonClickType {
        PublishClick,
        CopyClick,
        ModifyTitleClick,
        ContinueEditClick,
        DeleteClick,
    }

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, buttonClick: (ButtonClickType) -> Unit): CustomDialog {
        // The lambda receives the dialog and its inflated view, so every lookup below expects
        // these ids to exist in ugc_bottom_dialog.
        val result = CustomDialog.build(appCompatActivity, R.layout.ugc_bottom_dialog, { dialog, bindView ->
            val copyView = bindView.findViewById<TextView>(R.id.copy)
            val publishView = bindView.findViewById<TextView>(R.id.publish)
            val outSideView = bindView.findViewById<RelativeLayout>(R.id.ugcBottomDialogOutside)
            val cancelView = bindView.findViewById<TextView>(R.id.ugcBottomDialogCancel)
            val modifyTitleView = bindView.findViewById<TextView>(R.id.modifyTitle)
            val continueEditView = bindView.findViewById<TextView>(R.id.continueEdit)
            val deleteMapView = bindView.findViewById<TextView>(R.id.deleteMap)
            val marginView = bindView.findViewById<Space>(R.id.sp_margin)

            copyView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.CopyClick)
                // The callback runs before the dismiss, so any work it starts happens while the
                // sheet is still open.
                dialog.doDismiss()
            }
            publishView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.PublishClick)
                dialog.doDismiss()
            }
            deleteMapView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.DeleteClick)
                dialog.doDismiss()
            }
            continueEditView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.ContinueEditClick)
                dialog.doDismiss()
            }
            modifyTitleView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.ModifyTitleClick)
                dialog.doDismiss()
            }
            cancelView.setOnCustomClickListener {
                dialog.doDismiss()
            }
            // The outer layout counts as empty space, so a tap there closes the sheet like the
            // cancel row does.
            outSideView.setOnCustomClickListener {
                dialog.doDismiss()
            }

            // The spacer height copies the y value of the navigation bar size: a y of 126 gives a
            // 126-pixel gap under the last row.
            val navPoint = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            marginView.layoutParams.height = navPoint.y
            // requestLayout is needed because the height was changed on the existing layout params
            // rather than set through a new params object.
            marginView.requestLayout()

        }).setCancelable(true).setFullScreen(true)
        result.show()
        return result
    }
}
