/*
 * Shows a full-screen, cancelable action sheet for one CobuddyRecordBean and routes each tap to a
 * CobuddySetTopCallback. show builds a CustomDialog from dialog_cobuddy_set_top, fills avatar and
 * nick in onBind, and wires five click targets. It then shows the dialog and returns it so the
 * caller can keep it. Every listener dismisses the dialog after any callback it makes.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord

object CobuddySetTopDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean,
        cobuddySetTopCallback: CobuddySetTopCallback
    ): CustomDialog {
        // onBind looks views up with safe calls, but the click targets are then used with !!, so
        // the layout must contain each of these ids.
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.dialog_cobuddy_set_top,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val ivAvatar = v?.findViewById<ImageView>(R.id.iv_cobuddy_settop_avatar)
                    val tvName = v?.findViewById<TextView>(R.id.tv_cobuddy_settop_name)
                    val cslPersonalInfo = v?.findViewById<ConstraintLayout>(R.id.csl_personal_info)
                    val tvSetTop = v?.findViewById<TextView>(R.id.tv_cobuddy_settop)
                    val tvCopyId = v?.findViewById<TextView>(R.id.tv_cobuddy_copyid)
                    val tvCancel = v?.findViewById<TextView>(R.id.tv_cobuddy_cancel)
                    val rlOutside = v?.findViewById<RelativeLayout>(R.id.rl_outside)

                    val avatar = cobuddyRecordBean.headUrl
                    // An empty headUrl skips Glide, leaving whatever image the layout declares.
                    if (avatar.isNotEmpty()) {
                        Glide.with(appCompatActivity).load(avatar).into(ivAvatar!!)
                    }

                    val nick = cobuddyRecordBean.nick
                    // An empty nick keeps the layout's own text.
                    if (nick.isNotEmpty()) {
                        tvName?.text = nick
                    }

                    // Forwards only toUid, not the bean; with an empty toUid the tap just
                    // dismisses.
                    cslPersonalInfo!!.setOnClickListener {
                        val toUid = cobuddyRecordBean.toUid
                        if (toUid.isNotEmpty()) {
                            cobuddySetTopCallback.onPersonalInfoClick(toUid)
                        }
                        dialog?.doDismiss()
                    }

                    // An isTop of 1 shows the unpin label; any other value, such as 0, offers
                    // pinning.
                    if (cobuddyRecordBean.isTop == 1) {
                        tvSetTop!!.text = "取消置顶📌"
                    } else {
                        tvSetTop!!.text = "置顶该BUD友仔📌"
                    }
                    // The toUid check guards a whole-bean callback, so a record without toUid
                    // cannot be toggled.
                    tvSetTop.setOnClickListener {
                        val toUid = cobuddyRecordBean.toUid
                        if (toUid.isNotEmpty()) {
                            cobuddySetTopCallback.onSetTopClick(cobuddyRecordBean)
                        }
                        dialog?.doDismiss()
                    }

                    // Copies showId, a field separate from toUid, and skips the callback when it
                    // is empty.
                    tvCopyId!!.setOnClickListener {
                        val showId = cobuddyRecordBean.showId
                        if (showId.isNotEmpty()) {
                            cobuddySetTopCallback.onCopyIdClick(showId)
                        }
                        dialog?.doDismiss()
                    }

                    // Cancel is the only button that calls back without a check.
                    tvCancel!!.setOnClickListener {
                        cobuddySetTopCallback.onCancelClick()
                        dialog?.doDismiss()
                    }

                    rlOutside!!.setOnClickListener {
                        dialog?.doDismiss()
                    }
                }
            }).setCancelable(true).setFullScreen(true)
        customDialog.show()
        return customDialog
    }

    /**
     * onCancelClick fires only from tv_cobuddy_cancel, never from a tap on rl_outside.
     */
    interface CobuddySetTopCallback {
        fun onPersonalInfoClick(userId: String)
        fun onSetTopClick(cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean)
        fun onCopyIdClick(showId: String)

        fun onCancelClick()
    }

}
