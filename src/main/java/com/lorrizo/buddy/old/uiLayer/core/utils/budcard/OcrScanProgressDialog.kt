/*
 * Builds and shows a dialog for a person found by a scan: avatar, display id and nickname, plus an
 * add-friend button whose label and style depend on peopleImage.hadFollow. Tapping the button
 * changes nothing on its own. It passes a fresh OcrScanAddFriendCallback to the caller's
 * onAddFriendClicked, and the button is relabelled only when the caller reports success through
 * that callback. Closing by the icon, by a cancel, or by dismiss() always ends in
 * ocrScanDialogCallback.onCloseClick through the dismiss listener.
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
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.old.uiLayer.listener.budcard.OcrScanAddFriendCallback
import com.lorrizo.buddy.old.uiLayer.listener.budcard.OcrScanDialogCallback

object OcrScanProgressDialog {

    fun getOcrScanProgressdialog(context: Context, appCompatActivity: AppCompatActivity?, peopleImage: PeopleImage, ocrScanDialogCallback: OcrScanDialogCallback): CustomDialog{
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.ocr_detect_dialog_layout)
        { dialog, v ->
            //initView
            val iv_bud: ImageView = v.findViewById(R.id.iv_ocr_bud_dialog_placeholder)
            Glide.with(context).load(peopleImage.headUrl).into(iv_bud)
            val id: TextView = v.findViewById(R.id.tv_show_id)
            id.text = peopleImage.showId
            val name: TextView = v.findViewById(R.id.tv_bud_name)
            name.text = peopleImage.nick
            val iv_close: ImageView = v.findViewById(R.id.iv_ocr_bud_dialog_close)
            iv_close.setOnCustomClickListener {
                dialog.doDismiss()
            }
            val add_friend: AddFriendButtonLayout = v.findViewById(R.id.afbl_scan_add_friend)
            add_friend.setOnCustomClickListener {
                // A new callback is created on each tap and captures add_friend and peopleImage,
                // so the caller may call it later, once its request finishes. It should be called
                // on the UI thread because it updates the button view.
                val addFriendCallback = object : OcrScanAddFriendCallback {
                    override fun onAddFriendSuccess() {
                        // Success reads hadFollow at the moment it is reported. After success, a
                        // NOTFRIEND person shows the same label and NEGATIVE style as HADFOLLOWED,
                        // and a BEINGFOLLOWED person shows the same as ISFRIEND. Any other state
                        // leaves the button as it was.
                        if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType){
                            AddFriendButtonLayout.AddFriendButtonBean().apply {
                                this.content = "关心中"
                                this.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                                add_friend.setAddFriendButtonBean(this)
                            }
                        } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType){
                            AddFriendButtonLayout.AddFriendButtonBean().apply {
                                this.content = "BUD友仔"
                                this.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                                add_friend.setAddFriendButtonBean(this)
                            }
                        }

                    }

                    override fun onAddFriendFailed() {
                    }
                }
                ocrScanDialogCallback.onAddFriendClicked(addFriendCallback)
            }
            //button
            if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType){
                AddFriendButtonLayout.AddFriendButtonBean().apply {
                    this.content = "结识"
                    this.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    add_friend.setAddFriendButtonBean(this)
                }
            } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType){
                AddFriendButtonLayout.AddFriendButtonBean().apply {
                    this.content = "关心中"
                    this.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                    add_friend.setAddFriendButtonBean(this)
                }
            } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.ME.hasFollowedType){
                AddFriendButtonLayout.AddFriendButtonBean().apply {
                    this.content = "我"
                    this.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                    add_friend.setAddFriendButtonBean(this)
                }
            } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType){
                AddFriendButtonLayout.AddFriendButtonBean().apply {
                    this.content = "许可"
                    this.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    add_friend.setAddFriendButtonBean(this)
                }
            } else if (peopleImage.hadFollow == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType){
                AddFriendButtonLayout.AddFriendButtonBean().apply {
                    this.content = "BUD友仔"
                    this.addFriendType = AddFriendButtonLayout.AddFriendType.NEGATIVE
                    add_friend.setAddFriendButtonBean(this)
                }
            }

        }.setCancelable(true).setOnDismissListener {
            // Runs on every dismissal, whether it comes from the close icon, a cancel, or
            // dismiss() below.
            ocrScanDialogCallback.onCloseClick()
        }
        customDialog.show()
        return customDialog
    }

    /**
     * Accepts null so callers can pass a dialog reference they may never have set.
     */
    fun dismiss(customDialog: CustomDialog?){
        customDialog?.doDismiss()
    }
}
