/*
 * Builds and shows a full-screen, cancelable bottom sheet of team actions: share, report, cancel
 * application and quit team. Each action button passes its choice to the buttonClick callback and
 * then dismisses, while the cancel button and the outside area only dismiss. The two flags hide
 * the cancel-application and quit entries. A spacer is sized to the navigation bar so the buttons
 * sit above it. The dialog is shown before it is returned, so callers get an open instance.
 */
package com.lorrizo.buddy.feature.team.view

import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

/**
 *  团队主页不同类型的身份底部弹窗
 */
object TeamHomeReportBottomDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        isQuitShow: Boolean,
        isCancleShow:Boolean,
        buttonClick: ((ButtonClickType) -> Unit)
    ): CustomDialog {
        // All view wiring happens inside this bind lambda, against the inflated view v and the
        // dialog it is given.
        val dialog = CustomDialog.build(appCompatActivity, R.layout.team_home_report_bottom_dialog, { dialog, v ->
            val tvCommunityShareFriend = v.findViewById<TextView>(R.id.tvCommunityShareFriend)
            val quitTeam = v.findViewById<TextView>(R.id.quitTeam)
            val cancleApply = v.findViewById<TextView>(R.id.cancleApply)
            val teamReport = v.findViewById<TextView>(R.id.teamReport)
            val teamReportDialogCancel = v.findViewById<TextView>(R.id.teamReportDialogCancel)
            val teamHomeBottomDialogOutside = v.findViewById<RelativeLayout>(R.id.teamHomeBottomDialogOutside)
            val spMargin = v.findViewById<Space>(R.id.sp_margin)
            //取消
            teamReportDialogCancel.setOnCustomClickListener {
                dialog.doDismiss()
            }
            //取消申请
            cancleApply.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.CancleApply)
                dialog.doDismiss()
            }
            // When the entry is hidden, the listener set above is replaced with a dismiss-only
            // one, so this button can never send CancleApply.
            if(!isCancleShow){
                cancleApply.visibility = View.GONE
                cancleApply.setOnCustomClickListener { dialog.doDismiss() }
            }
            //退出团队
            quitTeam.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.QuitTeam)
                dialog.doDismiss()
            }
            // Same pattern as cancel-application: a hidden quit entry never sends QuitTeam.
            if(!isQuitShow){
                quitTeam.visibility = View.GONE
                quitTeam.setOnCustomClickListener { dialog.doDismiss() }
            }

            teamReport.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.Report)
                dialog.doDismiss()
            }

            teamHomeBottomDialogOutside.setOnCustomClickListener { dialog.doDismiss() }
            tvCommunityShareFriend.setOnCustomClickListener {
                buttonClick.invoke(ButtonClickType.ShareFriend)
                dialog.doDismiss()
            }

            // Sets the bottom spacer to the navigation bar height (the y of the returned size),
            // because the dialog is full screen and the buttons would otherwise sit behind the
            // bar.
            val navigationBarSize: Point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            spMargin.layoutParams.height = navigationBarSize.y
            spMargin.requestLayout()

        }).setCancelable(true).setFullScreen(true)
        dialog.show()
        return dialog
    }

    /**
     * Actions passed to the caller; a plain dismissal sends none of these.
     */
    enum class ButtonClickType {
        //取消申请
        CancleApply,
        //分享好友
        ShareFriend,
        //举报团队
        Report,

        QuitTeam
    }
}
