/*
 * Builds, shows and returns a full-screen, cancelable bottom action sheet for a user-generated
 * post, picking which actions appear from the flags in ReportBottomData. The caller passes a
 * callback that receives the ButtonClickType of the tapped action. Each action button calls the
 * callback first and then dismisses the sheet, while the cancel button and the outside area only
 * dismiss it. A spacer at the bottom is sized to the navigation bar height so the last row sits
 * above the system bar.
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
import kotlin.jvm.JvmStatic

object UgcReportBottomDialog {

    /**
     * The callback gets only the type, so for the two toggles, SetTop and SetNegative, the caller
     * must work out the direction from its own isTop or isNegative value.
     */
    enum class ButtonClickType {
        Report, SetTop, SetNegative, JoinCollection, Delete, Edit,
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        reportBottomData: ReportBottomData,
        buttonClick: (ButtonClickType) -> Unit,
    ): CustomDialog {
        // The layout is inflated and wired inside the builder lambda, so all views below are
        // looked up in that inflated root, v.
        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.ugc_report_bottom_dialog
        ) { ugcReportBottomDialog, v ->
            val tvJoinMapCollection = v.findViewById<TextView>(R.id.tvJoinMapCollection)
            // Only the exact value 1 shows the item; 0, 2 or any other value hides it.
            if (reportBottomData.isShowJoinColection == 1) {
                tvJoinMapCollection.visibility = View.VISIBLE
                tvJoinMapCollection.setOnCustomClickListener {
                    buttonClick.invoke(ButtonClickType.JoinCollection)
                    ugcReportBottomDialog.doDismiss()
                }
            } else {
                tvJoinMapCollection.visibility = View.GONE
            }
            val tvCommunityReport = v.findViewById<TextView>(R.id.tvCommunityReport)
            val tvCommunitySetTop = v.findViewById<TextView>(R.id.tvCommunitySetTop)
            val tvCommunityCancel = v.findViewById<TextView>(R.id.ugcReportBottomDialogCancel)
            val rlCommunityOut = v.findViewById<RelativeLayout>(R.id.ugcReportBottomDialogOutside)
            val tvCommunityNegative = v.findViewById<TextView>(R.id.tvCommunityNegative)
            val tvDeleteCommunity = v.findViewById<TextView>(R.id.tvCommunityDelete)
            val tvCommunityEdit = v.findViewById<TextView>(R.id.tvCommunityEdit)
            val sp_margin = v.findViewById<Space>(R.id.sp_margin)

            // 自己的作品在公开页上显示删除和编辑
            if (reportBottomData.isMe == 1 && reportBottomData.isPublicPage) {
                // These two buttons are only made visible here and are never hidden in this
                // method, so their hidden state for other posts comes from the layout.
                tvDeleteCommunity.visibility = View.VISIBLE
                tvCommunityEdit.visibility = View.VISIBLE

                tvDeleteCommunity.setOnClickListener {
                    buttonClick.invoke(ButtonClickType.Delete)
                    ugcReportBottomDialog.doDismiss()

                }
                tvCommunityEdit.setOnClickListener {
                    buttonClick.invoke(ButtonClickType.Edit)
                    ugcReportBottomDialog.doDismiss()
                }
            }

            // Cancel never reaches the callback; only action buttons report a ButtonClickType.
            tvCommunityCancel.setOnCustomClickListener { ugcReportBottomDialog.doDismiss() }
            tvCommunityReport.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Report)
                ugcReportBottomDialog.doDismiss()
            }
            // Tapping outside behaves exactly like cancel: it dismisses without calling the
            // callback.
            rlCommunityOut.setOnCustomClickListener { ugcReportBottomDialog.doDismiss() }
            // This uses the same condition as the delete/edit block, so pinning is offered only
            // for the user's own post on the public page.
            if (reportBottomData.isPublicPage && reportBottomData.isMe == 1) {
                tvCommunitySetTop.setVisibility(View.VISIBLE)
                tvCommunitySetTop.setOnCustomClickListener {
                    buttonClick.invoke(ButtonClickType.SetTop)
                    ugcReportBottomDialog.doDismiss()
                }
                // The label shows the action that a tap will perform: isTop 0 gives "置顶" (pin),
                // while 1 or any other value gives "取消置顶" (unpin).
                if (reportBottomData.isTop == 0) {
                    tvCommunitySetTop.setText("置顶")
                } else {
                    tvCommunitySetTop.setText("取消置顶")
                }
            } else {
                tvCommunitySetTop.setVisibility(View.GONE);
            }
            // For items from the recommended feed, isNegative 1 offers "重新展示" (show again), and
            // any other value offers "不感兴趣" (not interested).
            if (reportBottomData.isFromRecommand == 1) {
                tvCommunityNegative.visibility = View.VISIBLE
                if (reportBottomData.isNegative == 1) {
                    tvCommunityNegative.text = "重新展示"
                } else {
                    tvCommunityNegative.text = "不感兴趣"
                }
                tvCommunityNegative.setOnCustomClickListener {
                    buttonClick.invoke(ButtonClickType.SetNegative)
                    ugcReportBottomDialog.doDismiss()
                }
            } else {
                tvCommunityNegative.visibility = View.GONE
            }
            // Only the y part of the returned size is used, as the spacer height in pixels.
            sp_margin.getLayoutParams().height =
                GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity).y
            // Changing the existing layout params object in place does not lay the view out again
            // by itself, so a new layout pass is requested.
            sp_margin.requestLayout()
        }.setCancelable(true).setFullScreen(true)
        customDialog.show()
        return customDialog
    }

    /**
     * Flags are Ints where 1 means yes, except isPublicPage, which is a Boolean. With all
     * defaults, the join, pin and negative items are hidden, and only report, cancel and the
     * outside tap are wired.
     */
    data class ReportBottomData(
        var isTop: Int = 0,// 0 not top 1 top
        var isMe: Int = 0,// 是否是自己
        var isFromPublish: Int = 0,//是否是发布页面
        var isNegative: Int = 0,//是否负反馈
        var isFromRecommand: Int = 0, //是否是首页推荐的负反馈
        var isShowJoinColection: Int = 0,
        var isPublicPage :Boolean =false
        )
}
