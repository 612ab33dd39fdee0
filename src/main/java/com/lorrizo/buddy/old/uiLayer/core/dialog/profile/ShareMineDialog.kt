/*
 * Shows a cancelable share dialog with QQ, WeChat and close icons. Each icon reports its click to
 * the callback first and then dismisses the dialog. The dialog is shown before it is returned, so
 * the caller receives an instance that is already visible.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.profile

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.dialog.profile.callback.ShareMineCallback

object ShareMineDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        shareMineCallback: ShareMineCallback
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.profile_share_mine_dialog
        ) { dialog, rootView ->
            val ivShareCardQq = rootView.findViewById<ImageView>(R.id.iv_share_card_qq)
            val ivClose = rootView.findViewById<ImageView>(R.id.iv_share_mine_closeq)
            val ivShareCardWechat = rootView.findViewById<ImageView>(R.id.iv_share_card_wechat)

            ivShareCardQq.setOnCustomClickListener {
                shareMineCallback.qqClick()
                dialog.doDismiss()
            }

            // Only this icon calls closeClick. A cancel by back press or an outside touch reaches
            // no listener registered here.
            ivClose.setOnCustomClickListener {
                shareMineCallback.closeClick()
                dialog.doDismiss()
            }

            ivShareCardWechat.setOnCustomClickListener {
                shareMineCallback.wechatClick()
                dialog.doDismiss()
            }
        }.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
