/*
 * Builds a non-cancelable, full-screen CustomDialog from the loading layout and returns it to the
 * caller, who holds it to dismiss it later.
 */
package com.lorrizo.buddy.base.dialog

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

object CommonFullScreenLoadingDialog {
    fun show(appCompatActivity: AppCompatActivity): CustomDialog {
        return CustomDialog.build(
            appCompatActivity,
            R.layout.normal_loading_dialog
        ) { _, view ->
            AnimationUtils.rotateLoading(view.findViewById<View>(R.id.iv_normal_loading) as ImageView)
        }
            .setCancelable(false)
            .setFullScreen(true)
    }
}
