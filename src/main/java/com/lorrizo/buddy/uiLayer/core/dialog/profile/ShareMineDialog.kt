/*
 * Shows a share dialog for the user's own profile, with QQ, WeChat and close buttons and no data
 * to fill in. Each button calls its ShareMineCallback method and then dismisses the dialog, which
 * is returned after being shown.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareMineCallback

object ShareMineDialog {
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, shareMineCallback: ShareMineCallback): CustomDialog {
        // Unlike ShareFriendDialog, there is no bean, so the layout's own content is shown
        // unchanged.
        val shareMineDialog =
            CustomDialog.build(
                appCompatActivity,
                R.layout.profile_share_mine_dialog,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val ivShareCardQq = v.findViewById<ImageView>(R.id.iv_share_card_qq)
                        val ivShareMineCloseq = v.findViewById<ImageView>(R.id.iv_share_mine_closeq)
                        val ivShareCardWechat = v.findViewById<ImageView>(R.id.iv_share_card_wechat)

                        // QQ and WeChat use the same view ids as ShareFriendDialog, but each
                        // lookup searches only this dialog's own view.
                        ivShareCardQq.setOnClickListener {
                            shareMineCallback.qqClick()
                            dialog.doDismiss()
                        }

                        // Close reports closeClick before dismissing; a cancel through
                        // setCancelable(true) skips every callback.
                        ivShareMineCloseq.setOnClickListener {
                            shareMineCallback.closeClick()
                            dialog.doDismiss()
                        }

                        ivShareCardWechat.setOnClickListener {
                            shareMineCallback.wechatClick()
                            dialog.doDismiss()
                        }
                    }
                },
            ).setCancelable(true)

        shareMineDialog.show()
        return shareMineDialog
    }
}
