/*
 * Handles a permission result for saving a bitmap fixed at construction. If permission is granted,
 * the presenter stores the bitmap in the album. The share dialog is then dismissed on success or
 * failure, with a toast only on success. If permission is denied, only a toast is shown.
 */
package com.lorrizo.buddy.uiLayer.view

import android.graphics.Bitmap
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.listener.ShareToAlbumCallback
import io.reactivex.functions.Consumer

/**
 *  @describe 保存到相册
 */
class ShareToAlbumConsumer(private val activity: MainActivity, private val bitmap: Bitmap?) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        if (t!!) {
            activity.presenter.shareToAlbum(bitmap, object : ShareToAlbumCallback {
                override fun shareToAlbumSuccess() {
                    ToastUtils.showShort("已经保存到相册")
                    NormalProgressDialog.dismiss(activity.shareDialog)
                }

                override fun shareToAlbumFailed(message: String) {
                    NormalProgressDialog.dismiss(activity.shareDialog)
                }

            })
        } else {
            ToastUtils.showShort("权限被拒绝")
        }
    }
}
