/*
 * Receives a permission result as a Boolean. When permission is granted, it decodes the image at
 * Constant.STATUS_PATH and hands it to the presenter to save into the album. The activity's share
 * dialog is dismissed whether the save succeeds or fails, and a toast appears only on success.
 * When permission is denied, it only shows a toast.
 */
package com.lorrizo.buddy.uiLayer.view

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.listener.ShareToAlbumCallback
import io.reactivex.functions.Consumer

/**
 *  @describe 下载分享图到相册
 */
class DownloadShareConsumer : Consumer<Boolean> {
    private val activity: MainActivity

    constructor(activity: MainActivity) {
        this.activity = activity
    }

    override fun accept(t: Boolean?) {
        if (t!!) {
            // The file is read at call time, so whatever was last written to that path is what
            // gets saved.
            val bitmap = BitmapFactory.decodeFile(Constant.STATUS_PATH)
            activity.presenter.shareToAlbum(bitmap, object : ShareToAlbumCallback {
                override fun shareToAlbumSuccess() {
                    ToastUtils.showShort("已经保存到相册了")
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
