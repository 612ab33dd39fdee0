/*
 * Shows two variants of UpdateInfoDialog. In one, the confirm button opens this app's store
 * listing through openAppStore. In the other, neither button runs any code. openAppStore is public
 * and can also be called on its own.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.old.uiLayer.core.dialog.update.UpdateInfoDialog
import com.lorrizo.buddy.old.util.toast.BudToastUtils

object UpdateDialogManager {
    /**
     * 更新弹窗，跳商店更新
     */
    @JvmStatic
    fun showUpdateDialog(appCompatActivity: AppCompatActivity) {
        var updateInfo = UpdateInfoDialog.UpdateInfo()
        updateInfo.bigTitle = "更新至最新版本才能玩哦"
        updateInfo.smallTitle = "去更新"
        // Closing runs no code; only confirm leads to the store.
        UpdateInfoDialog.show(appCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
            override fun closeClick() {

            }

            override fun confirmClick() {
                openAppStore(appCompatActivity)
            }

        })
    }

    /**
     * 跳商店
     */
    fun openAppStore(appCompatActivity: AppCompatActivity) {
        // The market scheme needs an installed app that handles it. When none exists,
        // startActivity throws ActivityNotFoundException, and the exception message is shown as a
        // short toast.
        try {
            appCompatActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.lorrizo.buddy")
                )
            )
        } catch (e: ActivityNotFoundException) {
            BudToastUtils.showShort(e.message)
        }
    }

    /**
     * 敬请期待弹窗，按钮无操作
     */
    fun showStayTunedDialog(appCompatActivity: AppCompatActivity) {
        var updateInfo = UpdateInfoDialog.UpdateInfo()
        updateInfo.bigTitle = "新版本上线后即可体验 敬请期待哦"
        updateInfo.smallTitle = "我知道了"
        // Both callbacks are empty, so this dialog only shows text.
        UpdateInfoDialog.show(appCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
            override fun closeClick() {

            }

            override fun confirmClick() {

            }
        })
    }
}
