/*
 * Builds a cancelable dialog from a fixed layout, shows it, and wires two of its views to the
 * caller's callback. Tapping the close image calls closeClick, and tapping the text view calls
 * confirmClick. Each tap then dismisses the dialog. The dialog is returned after it has already
 * been shown.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.game

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

object HuaweiGameDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        huaweiGameLCickCallback: HuaweiGameLCickCallback):CustomDialog{
        // The views are looked up inside onBind, on the view the library passes in, not on the
        // activity.
        val customDialog = CustomDialog.build(appCompatActivity,
            R.layout.dialog_huawei_game,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivClose = v.findViewById<View>(R.id.iv_dialog_update_close) as ImageView
                    val tvUpdate =
                        v.findViewById<View>(R.id.tv_dialog_update_small_title) as TextView
                    ivClose.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The callback runs before doDismiss on every tap.
                            huaweiGameLCickCallback.closeClick()
                            dialog.doDismiss()
                        }

                    })
                    tvUpdate.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            huaweiGameLCickCallback.confirmClick()
                            dialog.doDismiss()
                        }
                    })
                }

            })
        // Cancelling this way goes around both click listeners, so neither callback method is
        // called.
        customDialog.setCancelable(true)
        customDialog.show()
        return customDialog
    }

    interface HuaweiGameLCickCallback {
        fun confirmClick()
        fun closeClick()
    }
}
