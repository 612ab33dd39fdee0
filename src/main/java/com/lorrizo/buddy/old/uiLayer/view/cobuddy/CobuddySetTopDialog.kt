/*
 * Shows a full-screen, cancelable dialog for one co-buddy conversation record, with its avatar,
 * nickname and actions to open the profile, toggle pinning, copy the shown ID or cancel. Each
 * action forwards to the caller's CobuddySetTopCallback and then dismisses the dialog, while a tap
 * on the outer area only dismisses it. The dialog is shown before it is returned.
 */
package com.lorrizo.buddy.old.uiLayer.view.cobuddy

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import kotlin.jvm.JvmStatic

object CobuddySetTopDialog {

    /**
     * Lets Java callers call CobuddySetTopDialog.show directly instead of through INSTANCE.
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean, cobuddySetTopCallback: CobuddySetTopCallback): CustomDialog {
        // The lambda binds views from dialog_cobuddy_set_top and wires their clicks; dialog1 is
        // the dialog being built, which every handler dismisses.
        val dialog = CustomDialog.build(appCompatActivity, R.layout.dialog_cobuddy_set_top) { dialog1, v: View ->
            val imageView = v.findViewById<ImageView>(R.id.iv_cobuddy_settop_avatar)
            val tvName = v.findViewById<TextView>(R.id.tv_cobuddy_settop_name)
            val rePersonalBoxs = v.findViewById<ConstraintLayout>(R.id.csl_personal_info)
            val tvSetTop = v.findViewById<TextView>(R.id.tv_cobuddy_settop)
            val tvCopyId = v.findViewById<TextView>(R.id.tv_cobuddy_copyid)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cobuddy_cancel)
            val rel = v.findViewById<RelativeLayout>(R.id.rl_outside)
            val marginSpace = v.findViewById<Space>(R.id.sp_cobuddy_margin)
            // 加载头像
            val avatarUrl = cobuddyRecordBean.headUrl
            // An empty URL skips Glide, so the layout's own image stays.
            if (avatarUrl.isNotEmpty()) {
                Glide.with(appCompatActivity).load(avatarUrl).into(imageView)
            }
            // 名字
            if (cobuddyRecordBean.nick.isNotEmpty()) {
                tvName.text = cobuddyRecordBean.nick
            }
            // 点击头像，进入好友个人主页
            rePersonalBoxs.setOnCustomClickListener {
                // The callback fires only for a non-empty toUid, but the dialog dismisses either
                // way.
                if (cobuddyRecordBean.toUid.isNotEmpty()) {
                    cobuddySetTopCallback.onPersonalInfoClick(cobuddyRecordBean.toUid)
                }
                dialog1.doDismiss()
            }
            // 置顶/取消置顶 button
            if (cobuddyRecordBean.isTop == 1) {
                // An isTop of 1 means the record is pinned, so the label offers unpinning; any
                // other value offers pinning.
                tvSetTop.text = "取消置顶\uD83D\uDCCC"
            } else {
                tvSetTop.text = "置顶该BUD友仔\uD83D\uDCCC"
            }
            tvSetTop.setOnCustomClickListener {
                if (cobuddyRecordBean.toUid.isNotEmpty()) {
                    cobuddySetTopCallback.onSetTopClick(cobuddyRecordBean)
                }
                dialog1.doDismiss()
            }
            // 复制好友ID
            tvCopyId.setOnCustomClickListener {
                if (cobuddyRecordBean.showId.isNotEmpty()) {
                    cobuddySetTopCallback.onCopyIdClick(cobuddyRecordBean.showId)
                }
                dialog1.doDismiss()
            }
            // 取消
            tvCancel.setOnCustomClickListener {
                // Cancel always notifies the callback, unlike the outside tap.
                cobuddySetTopCallback.onCancelClick()
                dialog1.doDismiss()
            }
            // 点击外部区域，消失
            rel.setOnCustomClickListener {
                dialog1.doDismiss()
            }

            // nav leaves margin
            val point = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            // The spacer takes the navigation bar's height from point.y to keep the content above
            // the bar, and requestLayout applies the changed params.
            marginSpace.layoutParams.height = point.y
            marginSpace.requestLayout()

        }.setCancelable(true)
            .setFullScreen(true)
        dialog.show()
        return dialog
    }

    /**
     * Profile, pin and copy are invoked only when their key field is non-empty, while
     * onCancelClick runs on every cancel tap.
     */
    interface CobuddySetTopCallback {
        fun onPersonalInfoClick(userId: String)
        fun onSetTopClick(cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean)
        fun onCopyIdClick(showId: String)
        fun onCancelClick()
    }

}
