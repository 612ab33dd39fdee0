/*
 * Builds and shows a purchase confirmation dialog from team_buy_dialog, showing the price from
 * TeamBuyBean formatted by toBudCommonNumString. Each button calls its TeamBuyCallback method
 * before dismissing. A cancel by back press or touch outside, allowed by setCancelable(true),
 * calls neither method. The returned dialog is already showing, so the caller can keep it only to
 * dismiss it later.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString

object TeamBuyDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        teamBuyBean: TeamBuyBean,
        teamBuyCallback: TeamBuyCallback
    ): CustomDialog {
        val customDialog: CustomDialog =     CustomDialog.build(
            appCompatActivity,
            R.layout.team_buy_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvMaterialBuyNum = v.findViewById(R.id.tvMaterialBuyNum) as TextView
                    val tvMaterialConfirm = v.findViewById(R.id.tvMaterialConfirm) as TextView
                    val tvMaterialCancel = v.findViewById(R.id.tvMaterialCancel) as TextView

                    // The price is formatted through the shared number helper, so large amounts
                    // show in the app's common number style rather than raw digits.
                    tvMaterialBuyNum.text = teamBuyBean.price.toBudCommonNumString()

                    tvMaterialConfirm.setOnClickListener {
                        // The callback runs before the dismiss, so the handler still sees the
                        // dialog open.
                        teamBuyCallback.onConfirm()
                        dialog.doDismiss()
                    }

                    tvMaterialCancel.setOnClickListener {
                        teamBuyCallback.onCancel()
                        dialog.doDismiss()
                    }
                }

            }
        ).setCancelable(true)

        customDialog.show()
        return customDialog
    }

    /**
     * Each button press calls exactly one of these methods; a dismissal that is not a button press
     * calls neither.
     */
    interface TeamBuyCallback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * 购买弹窗入参，基础信息可根据实际情况扩充
     * @property price Long
     */
    data class TeamBuyBean(
        var price: Long = 0L,
    )
}
