/*
 * Shares or saves a bitmap. showShareEmojiDialog shows ShareSelfieDialog and maps its buttons to
 * share types: QQ 0, album 1, WeChat 2, system share 3. share then sends each type to ShareHelper.
 * For album saves, Android 10 (Q) and later call ShareHelper.shareToAlbum directly, while older
 * versions first request WRITE_EXTERNAL_STORAGE through RxPermissions. saveBitmapToAlbum repeats
 * that album path with a caller-supplied toast. Exceptions from ShareHelper are caught with no
 * further action in every branch except WeChat, and the failure callbacks do nothing.
 */
package com.lorrizo.buddy.feature.firstexperience

import android.graphics.Bitmap
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.ShareSelfieDialog
import com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.callback.ShareEmojiCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.ShareHelper
import com.lorrizo.buddy.old.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.old.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

object ShareUnityHeadUrlHelper {
    @JvmStatic
    fun showShareEmojiDialog(appCompatActivity: AppCompatActivity, bitmap: Bitmap?) {
        // A null bitmap shows no dialog and does nothing else.
        if (bitmap != null) {
            ShareSelfieDialog.show(appCompatActivity, bitmap,object : ShareEmojiCallback {
                override fun systemShareClick() {
                    share(appCompatActivity,3,bitmap)
                }

                override fun downloadShareClick() {
                    share(appCompatActivity,1,bitmap)
                }

                override fun wechatShareClick() {
                    share(appCompatActivity,2,bitmap)
                }

                override fun qqShareClick() {
                    share(appCompatActivity,0,bitmap)
                }
            })
        }
    }

    /**
     * Types outside 0 to 3 fall into the empty else, so a call such as share(activity, 5, bitmap)
     * returns without effect.
     */
    private fun share(activity: AppCompatActivity, type: Int,bitmap: Bitmap){
        when(type){
            0 -> {
                // The QQ share runs inside the subscriber, after the permission request emits its
                // result.
                RxPermissions(activity)
                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe {
                        try {
                            ShareHelper.qqShareFriend(activity, bitmap)
                        } catch (e: Exception) {
                        }
                    }
            }
            1 -> {
                // On API 29 (Q) and above, the save runs without a storage permission request.
                // Below that, it waits for the request to be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        ShareHelper.shareToAlbum(activity, bitmap, object : ShareToAlbumCallback {
                            override fun shareToAlbumSuccess() {
                                BudToastUtils.showShort("已经保存到相册")
                            }

                            override fun shareToAlbumFailed(message: String) {
                            }
                        })
                    } catch (e: Exception) {
                    }
                } else {
                    RxPermissions(activity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ?.subscribe { granted ->
                            if (granted) try {
                                ShareHelper.shareToAlbum(activity, bitmap, object : ShareToAlbumCallback {
                                    override fun shareToAlbumSuccess() {
                                        BudToastUtils.showShort("已经保存到相册")
                                    }

                                    override fun shareToAlbumFailed(message: String) {
                                    }
                                })
                            } catch (e: Exception) {
                            }
                        }
                }
            }
            2 -> {
                // Unlike the other branches, this call has no permission request and no try/catch,
                // so an exception it throws reaches the dialog callback.
                ShareHelper.wechatShareFriends(activity,bitmap)
            }
            3 -> {
                // The system share runs after the permission request emits, and its success and
                // failure callbacks are both empty.
                RxPermissions(activity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe {
                        try {
                            ShareHelper.systemShare(activity, bitmap, object : SystemShareCallback {
                                override fun systemShareSuccess() {
                                }

                                override fun systemShareFailed(message: String) {
                                }
                            })
                        } catch (e: Exception) {
                        }
                    }
            }
            else -> {
            }
        }
    }

    /**
     * Follows the same path as share type 1, but shows the caller's toast text on success instead
     * of the fixed message.
     */
    @JvmStatic
    fun saveBitmapToAlbum(appCompatActivity: AppCompatActivity, bitmap: Bitmap, toast: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ShareHelper.shareToAlbum(appCompatActivity, bitmap, object : ShareToAlbumCallback {
                    override fun shareToAlbumSuccess() {
                        BudToastUtils.showShort(toast)
                    }

                    override fun shareToAlbumFailed(message: String) {
                    }
                })
            } catch (e: Exception) {
            }
        } else {
            RxPermissions(appCompatActivity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe { granted ->
                    if (granted) try {
                        ShareHelper.shareToAlbum(appCompatActivity, bitmap, object : ShareToAlbumCallback {
                            override fun shareToAlbumSuccess() {
                                BudToastUtils.showShort(toast)
                            }

                            override fun shareToAlbumFailed(message: String) {
                            }
                        })
                    } catch (e: Exception) {
                    }
                }
        }
    }
}
