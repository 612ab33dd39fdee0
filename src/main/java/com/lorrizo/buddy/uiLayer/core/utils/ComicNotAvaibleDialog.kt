package com.lorrizo.buddy.uiLayer.core.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.ComicNotAvaibleCallback

/**
 * Tells the user the comic can't be read yet (comic_not_avaible_dialog). The dialog is built but
 * not shown; the caller shows it and dismisses it from the callback.
 */
object ComicNotAvaibleDialog {

    @JvmStatic
    fun getComicNotAvaibleDialog(activity: AppCompatActivity, callback: ComicNotAvaibleCallback): CustomDialog {
        return CustomDialog.build(activity, R.layout.comic_not_avaible_dialog, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<View>(R.id.iv_share_card_close)?.setOnClickListener {
                    callback.onCloseClicked()
                }
                v.findViewById<View>(R.id.tv_ok)?.setOnClickListener {
                    callback.onOkClicked()
                }
            }
        }).setCancelable(true)
    }
}
