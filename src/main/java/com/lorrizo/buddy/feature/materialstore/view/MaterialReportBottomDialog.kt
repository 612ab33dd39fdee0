/*
 * Shows a full-screen bottom menu for a material item and passes the tapped option to a callback.
 * The flags in MaterialReportBean decide which options get listeners. Each option that invokes the
 * callback also dismisses the dialog, so one showing yields at most one choice.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

object MaterialReportBottomDialog {

    @JvmStatic
    /**
     * 弹出举报对话框
     * @param appCompatActivity Acitivty
     * @param buttonClick 点击按钮回调
     */
    fun show(appCompatActivity: AppCompatActivity, materialReportBean: MaterialReportBean, buttonClick: (ButtonClickType) -> Unit):CustomDialog {
        // CustomDialog runs this lambda on the inflated layout, so all view lookups and listeners
        // are set up inside it.
        val dialog = CustomDialog.build(
            appCompatActivity,
            R.layout.material_report_bottom_dialog
        ) { mDialog, v ->
            val cancelText = v.findViewById<TextView>(R.id.ugcReportBottomDialogCancel)
            val outsideLayout = v.findViewById<RelativeLayout>(R.id.ugcReportBottomDialogOutside)
            val setTopView = v.findViewById<TextView>(R.id.tvCommunitySetTop)
            val editView = v.findViewById<TextView>(R.id.tvCommunityEdit)
            val reportView = v.findViewById<TextView>(R.id.tvCommunityReport)
            val deleteView = v.findViewById<TextView>(R.id.tvCommunityDelete)
            val spaceView = v.findViewById<Space>(R.id.sp_margin)
            // Delete, edit and set-top are shown and wired only when isMe is 1 and the page is
            // public; otherwise they keep their layout visibility and get no listener.
            if (materialReportBean.isMe == 1 && materialReportBean.isPublicPage) {
                deleteView.visibility = View.VISIBLE
                editView.visibility = View.VISIBLE
                setTopView.visibility = View.VISIBLE
                deleteView.setOnClickListener {
                    buttonClick.invoke(ButtonClickType.Delete)
                    mDialog.doDismiss()
                }
                editView.setOnClickListener {
                    buttonClick.invoke(ButtonClickType.Edit)
                    mDialog.doDismiss()
                }
                if (materialReportBean.isPublicPage && materialReportBean.isMe == 1) {
                    setTopView.visibility = View.VISIBLE
                    setTopView.setOnCustomClickListener {
                        buttonClick.invoke(ButtonClickType.SetTop)
                        mDialog.doDismiss()
                    }
                    // With isTop 0 the label reads pin; any other value, such as 1, reads unpin,
                    // yet both send SetTop.
                    setTopView.text = if (materialReportBean.isTop == 0) "置顶" else "取消置顶"
                } else {
                    setTopView.visibility = View.GONE
                }
            }
            // Cancel and a tap outside the panel both close the dialog without calling
            // buttonClick.
            cancelText.setOnCustomClickListener {
                mDialog.doDismiss()
            }
            reportView.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Report)
                mDialog.doDismiss()
            }
            outsideLayout.setOnCustomClickListener {
                mDialog.doDismiss()
            }
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // The spacer takes the navigation bar height (the point's y) so the buttons stay above
            // that bar in full-screen mode.
            spaceView.layoutParams.height = point.y
            spaceView.requestLayout()

        }
        dialog.setCancelable(true)
        dialog.setFullScreen(true)
        dialog.show()
        return dialog
    }

    enum class ButtonClickType {
        SetTop,
        Report,
        Edit,
        Delete
    }

    /**
     * With the defaults, report is the only option that reaches the callback.
     */
    data class MaterialReportBean(var isMe: Int = 0, var isPublicPage: Boolean = false, var isTop: Int = 0)
}
