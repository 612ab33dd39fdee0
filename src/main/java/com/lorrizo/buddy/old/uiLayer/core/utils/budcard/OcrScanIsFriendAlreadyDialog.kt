/*
 * Builds and immediately shows a dialog with a scanned person's avatar, display id and nickname,
 * plus a status text taken from the OcrScanDialogType. The dialog closes through its close icon,
 * through a cancel since it is cancelable, or through dismiss(). Every dismissal, including the
 * one from dismiss(), runs onCloseClickCallback through the dismiss listener, so callers get a
 * single notification however the dialog closes.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.budcard

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.core.utils.budcard.callback.OnScrDialogCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.budcard.type.OcrScanDialogType

object OcrScanIsFriendAlreadyDialog {

    fun getOcrScanIsFriendAlreadyDialog(
        context: Context,
        appCompatActivity: AppCompatActivity?,
        peopleImage: PeopleImage,
        ocrScanDialogType: OcrScanDialogType,
        onScrDialogCallback: OnScrDialogCallback,
    ): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.ocr_scan_is_friend_already_dialog)
        { dialog, v ->
            //initView
            val id: TextView = v.findViewById(R.id.tv_show_id_is_friend)
            id.text = peopleImage.showId
            val name: TextView = v.findViewById(R.id.tv_bud_name_is_friend)
            name.text = peopleImage.nick
            val iv_bud: ImageView = v.findViewById(R.id.iv_ocr_bud_dialog_placeholder_is_friend)
            // The avatar loads asynchronously with Glide, so the dialog can appear before the
            // image does.
            Glide.with(context).load(peopleImage.headUrl).into(iv_bud)
            val iv_close: ImageView = v.findViewById(R.id.iv_ocr_bud_dialog_close_is_friend)
            val already_follow: TextView = v.findViewById(R.id.tv_scan_is_friend)
            already_follow.text = ocrScanDialogType.dialogType
            iv_close.setOnCustomClickListener {
                dialog.doDismiss()
            }
        }.setCancelable(true).setOnDismissListener {
            onScrDialogCallback.onCloseClickCallback()
        }
        customDialog.show()
        return customDialog
    }

    /**
     * Accepts null so callers can pass a dialog reference they may never have set.
     */
    fun dismiss(customDialog: CustomDialog?) {
        customDialog?.doDismiss()
    }
}
