/*
 * Shows a cancelable two-button question dialog from the game-feedback quit layout, filling its
 * four text views from a GeneralAskingBean. Each button passes the dialog to its
 * GeneralAskingCallback method and then dismisses it.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.gamefeedback

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.callback.GeneralAskingCallback

object GameFeedbackQuitDialog {

    @JvmStatic
    fun showGenernalAskingDialog(
        appCompatActivity: AppCompatActivity,
        generalAskingBean: GeneralAskingBean,
        generalAskingCallback: GeneralAskingCallback
    ): CustomDialog {
        // The binding lambda receives the inflated layout as v, so every id looked up here must
        // exist in this layout.
        val customDialog =
            CustomDialog.build(
                appCompatActivity, R.layout.dialog_game_feedback_quit
            ) { dialog, v ->

                val tvCenterText = v.findViewById<TextView>(R.id.tv_center_text)
                val tvLeftButton = v.findViewById<TextView>(R.id.tv_left_button)
                val tvRightButton = v.findViewById<TextView>(R.id.tv_right_button)
                val tvCenterBottomText = v.findViewById<TextView>(R.id.tv_center_bottom_text)

                tvCenterText.text = generalAskingBean.centerText
                tvLeftButton.text = generalAskingBean.leftText
                tvRightButton.text = generalAskingBean.rightText
                tvCenterBottomText.text = generalAskingBean.centerBottomText
                // The callback runs before doDismiss, so it is handed a dialog that is still open.
                tvLeftButton.setOnCustomClickListener {
                    generalAskingCallback.leftButtonClicked(dialog)
                    dialog.doDismiss()
                }
                tvRightButton.setOnCustomClickListener {
                    generalAskingCallback.rightButtonClicked(dialog)
                    dialog.doDismiss()
                }
            }
        // A back press or outside tap closes the dialog without calling either callback method.
        customDialog.setCancelable(true)
        customDialog.show()

        return customDialog

    }

}
