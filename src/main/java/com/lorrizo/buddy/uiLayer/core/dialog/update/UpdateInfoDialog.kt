/*
 * Shows a cancelable update notice built from dialog_update_info, fills its two titles from an
 * UpdateInfo, and returns the CustomDialog, already showing. A tap on the close icon calls
 * closeClick, and a tap on the small title calls confirmClick. In both cases the callback runs
 * first and the dialog is dismissed after it. Cancelling with back or an outside tap calls neither
 * method, because only these two click listeners call into the callback.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.update

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

/**
 * 更新弹框
 */
object UpdateInfoDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity,
             updateInfo: UpdateInfo,
             updateInfoClickCallback: UpdateInfoClickCallback
    ) : CustomDialog {

        val dialog = CustomDialog.build(appCompatActivity,
            R.layout.dialog_update_info,
            object : CustomDialog.OnBindView {
                override fun onBind(bindDialog: CustomDialog, view: View) {
                    val closeImageView: ImageView = view.findViewById(R.id.iv_dialog_update_close)
                    val bigTitleTextView: TextView = view.findViewById(R.id.tv_dialog_update_big_title)
                    val smallTitleTextView: TextView = view.findViewById(R.id.tv_dialog_update_small_title)

                    bigTitleTextView.text = updateInfo.bigTitle
                    smallTitleTextView.text = updateInfo.smallTitle

                    closeImageView.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View?) {
                            updateInfoClickCallback.closeClick()
                            bindDialog.doDismiss()
                        }
                    })

                    // 点击小标题即确认
                    smallTitleTextView.setOnClickListener(object : android.view.View.OnClickListener {
                        override fun onClick(v: android.view.View?) {
                            // Confirm is reported before dismissal, in the same order as close.
                            updateInfoClickCallback.confirmClick()
                            bindDialog.doDismiss()
                        }
                    })
                }

            }).setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Both fields default to empty strings and are read only when the view is bound, so they must
     * be set before show().
     */
    class UpdateInfo{
        var bigTitle = ""
        var smallTitle = ""
    }
    interface UpdateInfoClickCallback{
        fun confirmClick()
        fun closeClick()
    }
}
