/*
 * Shows a confirmation dialog asking whether to delete a card. It inflates a fixed layout, fills
 * its four text views from a GeneralAskingBean, and sends left and right button clicks to a
 * GeneralAskingCallback. The dialog is built, bound, shown and returned in one call.
 */
package com.lorrizo.buddy.feature.sellcard

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback

/**
 * 二次询问删除卡卡的弹窗
 */
object SellCardDeleteDialog {

    /**
     * 显示带有主标题/左按钮文字/右按钮文字/底部标题的自定义弹窗
     */
    @JvmStatic
    fun showGenernalAskingDialog(
        appCompatActivity: AppCompatActivity,
        generalAskingBean: GeneralAskingBean,
        generalAskingCallback: GeneralAskingCallback
    ): CustomDialog {
        // The view is bound inside onBind, so the bean text and listeners are applied only when
        // the dialog library inflates the layout.
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.dialog_game_feedback_quit, object : CustomDialog.OnBindView {

            override fun onBind(dialog: CustomDialog, v: View) {
                with(v){
                    val centerText = findViewById<TextView>(R.id.tv_center_text)
                    val leftButton = findViewById<TextView>(R.id.tv_left_button)
                    val rightButton = findViewById<TextView>(R.id.tv_right_button)
                    val centerBottomText = findViewById<TextView>(R.id.tv_center_bottom_text)
                    //显示到弹窗上
                    centerText.text = generalAskingBean.centerText
                    leftButton.text = generalAskingBean.leftText
                    rightButton.text = generalAskingBean.rightText
                    centerBottomText.text = generalAskingBean.centerBottomText
                    //添加点击回调
                    leftButton.setOnClickListener {
                        // The callback runs before doDismiss, so it receives the dialog while it
                        // is still showing.
                        generalAskingCallback.leftButtonClicked(dialog)
                        dialog.doDismiss()
                    }
                    rightButton.setOnClickListener {
                        generalAskingCallback.rightButtonClicked(dialog)
                        dialog.doDismiss()
                    }

                }

            }
        }).setCancelable(true)
        // Shown before returning, so the caller gets a dialog that is already visible and can keep
        // it to dismiss later.
        customDialog.show()
        return customDialog
    }
}
