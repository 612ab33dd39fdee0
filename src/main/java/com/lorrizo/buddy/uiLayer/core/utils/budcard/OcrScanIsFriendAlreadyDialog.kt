/*
 * Builds and shows a dialog for a person found by a scan, filling it with the show id, nick and
 * head image from PeopleImage and a caption taken from the OcrScanDialogType. The dialog is shown
 * before it is returned, so the caller gets a handle to a dialog that is already open. Tapping the
 * close icon, pressing back or tapping outside all end in the dismiss listener, and that listener
 * calls onCloseClickCallback.
 */
package com.lorrizo.buddy.uiLayer.core.utils.budcard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.kongzue.dialog.interfaces.OnDismissListener
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.core.utils.budcard.callback.OnScrDialogCallback
import com.lorrizo.buddy.uiLayer.core.utils.budcard.type.OcrScanDialogType

object OcrScanIsFriendAlreadyDialog {
    fun getOcrScanIsFriendAlreadyDialog(
        context: Context, appCompatActivity: AppCompatActivity?, peopleImage: PeopleImage,
        ocrScanDialogType: OcrScanDialogType,
        onScrDialogCallback: OnScrDialogCallback
    ): CustomDialog {
        val build = CustomDialog.build(
            appCompatActivity, R.layout.ocr_scan_is_friend_already_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvShowIdIsFriend = v.findViewById<TextView>(R.id.tv_show_id_is_friend)
                    tvShowIdIsFriend.text = peopleImage.showId
                    val tvBudNameIsFriend = v.findViewById<TextView>(R.id.tv_bud_name_is_friend)
                    tvBudNameIsFriend.text = peopleImage.nick
                    val ivOcrBudDialogPlaceholderIsFriend =
                        v.findViewById<ImageView>(R.id.iv_ocr_bud_dialog_placeholder_is_friend)
                    // The head image loads asynchronously into the ImageView, so the text fields
                    // are already filled by the time it arrives.
                    Glide.with(context).load(peopleImage.headUrl)
                        .into(ivOcrBudDialogPlaceholderIsFriend)
                    val tvScanIsFriend = v.findViewById<TextView>(R.id.tv_scan_is_friend)
                    // The caption is the enum entry's dialogType string, so changing this wording
                    // means changing OcrScanDialogType, not this layout.
                    tvScanIsFriend.text = ocrScanDialogType.dialogType
                    val ivOcrBudDialogCloseIsFriend =
                        v.findViewById<ImageView>(R.id.iv_ocr_bud_dialog_close_is_friend)
                    // The close icon dismisses; the dismiss listener below notifies the caller
                    // through onCloseClickCallback.
                    ivOcrBudDialogCloseIsFriend.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            dialog.doDismiss()
                        }
                    })
                }
            }).setCancelable(true)
            .setOnDismissListener(object : OnDismissListener {
                override fun onDismiss() {
                    onScrDialogCallback.onCloseClickCallback()
                }
            })
        // The dialog is shown here, so callers should not call show on the returned dialog.
        build.show()
        return build
    }

    /**
     * Accepts null so callers can pass a dialog handle that may never have been created.
     */
    fun dismiss(customDialog: CustomDialog?) {
        customDialog?.doDismiss()
    }
}
