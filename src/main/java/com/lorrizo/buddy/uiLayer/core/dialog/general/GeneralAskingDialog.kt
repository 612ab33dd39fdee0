/*
 * Shows the general two-button asking dialog. The bean supplies the main text, the bottom text and
 * both button labels, and the callback learns which button was tapped. Either tap hands the dialog
 * to the callback and then dismisses it, so the callback never has to dismiss it itself. The
 * method returns the dialog already shown, for callers that need to keep a handle on it.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.general

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback

object GeneralAskingDialog {
    @JvmStatic
    fun showGenernalAskingDialog(
        appCompatActivity: AppCompatActivity,
        generalAskingBean: GeneralAskingBean,
        generalAskingCallback: GeneralAskingCallback):CustomDialog{
        val customDialog = CustomDialog.build(appCompatActivity,
            R.layout.genernal_asking_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tv_center_text = v.findViewById<View>(R.id.tv_center_text) as TextView
                    val tv_left_button = v.findViewById<View>(R.id.tv_left_button) as TextView
                    val tv_right_button = v.findViewById<View>(R.id.tv_right_button) as TextView
                    val tv_center_bottom_text  = v.findViewById<View>(R.id.tv_center_bottom_text) as TextView

                    // Text is read from the bean inside onBind, so the views show the bean's
                    // values at the moment of binding.
                    tv_center_text.text = generalAskingBean.centerText
                    tv_left_button.text = generalAskingBean.leftText
                    tv_right_button.text = generalAskingBean.rightText
                    tv_center_bottom_text.text = generalAskingBean.centerBottomText

                    tv_left_button.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            generalAskingCallback.leftButtonClicked(dialog)
                            dialog.doDismiss()
                        }
                    })
                    tv_right_button.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            generalAskingCallback.rightButtonClicked(dialog)
                            dialog.doDismiss()
                        }
                    })
                }

            })
        // Cancelling the dialog goes around both click listeners, so no callback method runs in
        // that case.
        customDialog.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
