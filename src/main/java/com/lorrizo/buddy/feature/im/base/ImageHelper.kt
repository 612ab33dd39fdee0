/*
 * Saves a bitmap to the gallery after asking for external-storage write permission, and reports
 * the outcome through a caller-supplied lambda. RxPermissions delivers the permission result
 * asynchronously. The save through ImageUtil runs only if permission is granted, and its callback
 * is mapped onto the SaveBitmapType enum.
 */
package com.lorrizo.buddy.feature.im.base

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

object ImageHelper {
    /**
     * This is the lambda's first argument; the second is the saved file path on SUCCESS or the
     * error message on FAIL.
     */
    enum class SaveBitmapType {
        SUCCESS, FAIL
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmapToGallery(
        activity: Activity,
        bitmap: Bitmap,
        saveBitmapType: (SaveBitmapType, String) -> Unit,
    ) {
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe { granted ->
                if (granted) {
                    ImageUtil.saveImageToGallery(
                        activity,
                        bitmap,
                        false, object : SaveToGalleryCallback {
                            override fun saveToGallerySuccess(fullFilePath: String) {
                                saveBitmapType.invoke(SaveBitmapType.SUCCESS, fullFilePath)
                            }

                            override fun saveToGalleryFailed(errorMessage: String) {
                                saveBitmapType.invoke(SaveBitmapType.FAIL, errorMessage)
                            }

                        }
                    )
                } else {
                    // When permission is denied, only a toast is shown and the lambda is never
                    // called, so callers get no result.
                    BudToastUtils.showShort("权限被拒绝")
                }
            }
    }
}
