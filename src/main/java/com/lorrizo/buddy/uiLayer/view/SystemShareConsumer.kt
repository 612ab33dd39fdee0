/*
 * Follows the same permission-gated pattern as ShareToAlbumConsumer, but hands the bitmap to the
 * presenter's system share. The share dialog is dismissed on success or failure, and a toast
 * appears only when permission is denied.
 */
package com.lorrizo.buddy.uiLayer.view

import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import io.reactivex.functions.Consumer

/**
 *  @describe 系统分享
 */
class SystemShareConsumer(private val activity: MainActivity, private val bitmap: Bitmap?) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        if (t!!) {
            activity.presenter.systemShare(bitmap, object : SystemShareCallback {
                override fun systemShareSuccess() {
                    NormalProgressDialog.dismiss(activity.shareDialog)
                }

                // The failure message is not used; only the dialog is closed.
                override fun systemShareFailed(message: String) {
                    NormalProgressDialog.dismiss(activity.shareDialog)
                }

            })
        } else {
            ToastUtils.showShort("权限被拒绝")
        }
    }
}
