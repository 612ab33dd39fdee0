/*
 * Shows a cancelable dialog with two titles taken from an UpdateInfo and returns it, so the caller
 * keeps a handle to it. Inside the build lambda the titles are set first. Then the close icon and
 * the small title text are wired to the UpdateInfoClickCallback. Each reports its click and then
 * dismisses the dialog.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.update

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

object UpdateInfoDialog {

    interface UpdateInfoClickCallback {
        fun closeClick()
        fun confirmClick()
    }

    /**
     * Both titles default to empty text; the caller sets them before show().
     */
    class UpdateInfo {
        var bigTitle: String = ""
        var smallTitle: String = ""
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        updateInfo: UpdateInfo,
        updateInfoClickCallback: UpdateInfoClickCallback,
    ): CustomDialog {

        val customDialog = CustomDialog.build(
            appCompatActivity,
            R.layout.dialog_update_info
        ) { customDialog, v ->

            val closeImageView = v.findViewById<ImageView>(R.id.iv_dialog_update_close)
            val bigTitleView = v.findViewById<TextView>(R.id.tv_dialog_update_big_title)
            val smallTitleView = v.findViewById<TextView>(R.id.tv_dialog_update_small_title)

            bigTitleView.text = updateInfo.bigTitle
            smallTitleView.text = updateInfo.smallTitle


            closeImageView.setOnCustomClickListener {
                updateInfoClickCallback.closeClick()
                customDialog.doDismiss()
            }

            // The small title text itself is the confirm target; no separate button is wired.
            smallTitleView.setOnCustomClickListener {
                updateInfoClickCallback.confirmClick()
                customDialog.doDismiss()
            }
        }

        customDialog.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
